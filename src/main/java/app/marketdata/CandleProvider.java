/*
 * Declares candle lookups by currency pair and timeframe or by a list of tickers, plus a
 * suspending load.
 */
package app.marketdata;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.market.TimeFrame;

import app.model3.CurrencyPair;

import app.reactive.x_2;

public interface CandleProvider {
    x_2 getCandles(CurrencyPair candleSlot, TimeFrame timeframe);

    x_2 getCandlesForTickers(List tickers);

    Object loadCandles(Continuation $completion);
}
