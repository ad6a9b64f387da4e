/*
 * Unchecked exception whose message is the exchange, then a colon, then the given text.
 */
package com.velleto.investgeros.markets.exceptions

import app.market.Exchange

class MarketDataNotAvailableNowException(providerType: Exchange, message: String) : RuntimeException("$providerType: $message")
