/*
 * Unchecked exception whose two Exchange constructors build fixed messages and pass them to the
 * String constructor.
 */
package com.velleto.investgeros.markets.exceptions

import app.market.Exchange

class NotSupportedMarketException : RuntimeException {
    constructor(string: String) : super(string)
    /**
     * Quotes both the provider and the ticker type in the message.
     */
    constructor(marketProvider: Exchange, tickerType: String) :
            this("Market provider '$marketProvider' does not support symbol tickerTypeId '$tickerType'")

    constructor(marketProvider: Exchange) : this(
        "Market provider '$marketProvider' does not support requested method",
    )
}
