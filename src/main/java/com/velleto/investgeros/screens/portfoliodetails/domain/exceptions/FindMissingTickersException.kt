package com.velleto.investgeros.screens.portfoliodetails.domain.exceptions

import app.ticker.regions.MissingTickerFormatter

/**
 * The message is built from the missing tickers when the exception is created.
 */
class FindMissingTickersException(missingTickers: List<*>): RuntimeException(
  MissingTickerFormatter.describeMissingTickers(missingTickers)
)
