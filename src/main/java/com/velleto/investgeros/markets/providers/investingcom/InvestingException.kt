/*
 * An unchecked exception that carries only a message and no cause.
 */
package com.velleto.investgeros.markets.providers.investingcom

class InvestingException(
    message: String,
) : RuntimeException(message)
