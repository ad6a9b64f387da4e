/*
 * Wraps a single non-null originalValue string.
 */
package com.velleto.investgeros.markets.providers.privivio.data.bean

internal class PrivivioSearchItemName(
    val originalValue: String,
)
