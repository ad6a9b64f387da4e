// app.usecases.CanAddFavoriteGroupUseCase stands for dagger.Lazy (its callers pass DoubleCheck.lazy(..) and call get()).
package app.usecases

typealias CanAddFavoriteGroupUseCase<T> = dagger.Lazy<T>
