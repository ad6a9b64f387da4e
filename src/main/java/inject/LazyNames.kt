// inject.CanAddFavoriteGroupUseCase stands for dagger.Lazy (its caller calls get()).
package inject

typealias CanAddFavoriteGroupUseCase<T> = dagger.Lazy<T>
