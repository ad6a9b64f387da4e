// app.favorites.CanAddFavoriteGroupUseCase stands for dagger.Lazy (its callers call get() and cast the value).
package app.favorites

typealias CanAddFavoriteGroupUseCase = dagger.Lazy<*>
