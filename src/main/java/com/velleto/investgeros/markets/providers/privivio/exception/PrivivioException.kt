/*
 * Runtime exception that always carries both a message and the throwable that caused it.
 */
package com.velleto.investgeros.markets.providers.privivio.exception

internal class PrivivioException(
    message: String,
    inner: Throwable,
) : RuntimeException(message, inner)
