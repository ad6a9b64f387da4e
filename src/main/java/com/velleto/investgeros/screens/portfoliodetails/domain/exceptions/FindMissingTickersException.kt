/*
 * A runtime error whose message MissingTickerFormatter builds from the list of tickers that could
 * not be found.
 */
package com.velleto.investgeros.screens.portfoliodetails.domain.exceptions

import app.model3.Ticker
import app.ticker.regions.MissingTickerFormatter

class FindMissingTickersException(missingTickers: List<Ticker>): RuntimeException(
  MissingTickerFormatter.describeMissingTickers(missingTickers)
)
