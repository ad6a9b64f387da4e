package app.ui

import app.reactive.x_2

@Suppress("UNCHECKED_CAST")
object RxExtensions {

    /**
     * Zips all sources, waiting for every one of them to finish; if any failed,
     * the first error in source order is emitted instead of the zipped value.
     */
    fun <T, R> zipSingleDelayedError(sources: Iterable<x_2<T>>, zipper: (List<T>) -> R): x_2<R> {
        // Wrapping both outcomes in Result keeps one failure from ending the zip early.
        return x_2.R(
            sources.map { source ->
                source.z { value -> Result<T>(value, null) }
                    .C { e -> Result<T>(null, e) }
            }
        ) { array -> array }
            .t { arrays ->
                val results = arrays.asList() as List<Result<T>>
                val error = results.firstOrNull { it.error != null }?.error
                if (error != null) {
                    x_2.r<R>(error)
                } else {
                    // mapNotNull also drops successful null values, so the list may be shorter
                    // than sources.
                    x_2.y(zipper.invoke(results.mapNotNull { it.value }))
                }
            }
    }

    private class Result<T>(val value: T?, val error: Throwable?)
}
