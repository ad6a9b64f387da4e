// av.CanAddFavoriteGroupUseCase and av.InstanceProvider stand for dagger.Lazy (their callers pass DoubleCheck.lazy(..) and call get()).
package av

typealias CanAddFavoriteGroupUseCase<T> = dagger.Lazy<T>

typealias InstanceProvider<T> = dagger.Lazy<T>
