/*
 * Request body in GraphQL shape, made of an operation name, a query string and the variables it
 * takes.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class TmxBody(
    val operationName: String,
    val variables: Variables,
    val query: String
) {
    /**
     * Only symbol is required; every other variable defaults to null.
     */
    class Variables(
        val symbol: String,
        val freq: TmxFreq? = null,
        val start: String? = null,
        val end: String? = null,
        val batch: Int? = null,
        val page: Int? = null
    )
}
