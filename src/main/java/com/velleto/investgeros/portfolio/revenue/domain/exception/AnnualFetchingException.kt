/*
 * Unchecked exception for failures while fetching annual revenue, keeping the underlying cause.
 */
package com.velleto.investgeros.portfolio.revenue.domain.exception

class AnnualFetchingException(message: String, inner: Throwable) : RuntimeException(message, inner)
