// io.reactivex.Single, as the Kotlin files name it: the same type as app.reactive.x_2.
package app.reactive

typealias Flow<T> = x_2<T>
