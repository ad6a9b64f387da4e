/*
 * Market provider for cash holdings. Most MarketProvider calls are forwarded to
 * MarketProviderDefaults with this instance, and getProviderType reports Exchange.CASH. Only
 * fetchMissingCandles has its own logic: it wraps restoreCashPositions in h_2.M. That method turns
 * each missing ticker whose symbol names a Currency2 value into a fresh cash Ticker2 from
 * CashPositionFactory. The ErrorLogger given at construction records symbols that cannot be
 * parsed.
 */
package cash;

import com.velleto.investgeros.markets.data.type.Market;

import dy.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.analytics.ErrorLogger;
import app.market.Currency2;
import app.market.Exchange;
import app.market.Period;
import app.market.TimeFrame;
import app.marketdata.MarketProvider;
import app.model3.Ticker;
import app.model3.Ticker2;

import app.reactive.h_2;
import app.reactive.x_2;

import kotlin.coroutines.Continuation;

public final class CashRepository implements MarketProvider {
	private final ErrorLogger logger;
	/**
	 * Fixed value returned by getProviderType; nothing reassigns it.
	 */
	private final Exchange accountType = Exchange.CASH;

	// Tickers whose symbol is not a known currency are logged and skipped.
	private static final List restoreCashPositions(List missingTickers, CashRepository this$0) {
		s_2.g(missingTickers, "$missingTickers");
		s_2.g(this$0, "this$0");
		Iterable iterable = (Iterable) missingTickers;
		Collection destination = new ArrayList();
		for (Object element : iterable) {
			Ticker ticker = (Ticker) element;
			Currency2 currency = null;
			try {
				// Any exception from valueOf is caught and leaves currency null, so the loop moves
				// on to the next ticker instead of aborting the whole restore.
				currency = Currency2.valueOf(ticker.getSymbol());
			} catch (Exception e) {
				// The symbol is logged before the exception so the failing input stays visible
				// next to the stack trace.
				this$0.logger.logInfo("cannot parse cash ticker for restore: " + ticker.getSymbol());
				this$0.logger.logException(e);
			}
			Ticker2 ticker2 = currency != null ? CashPositionFactory.INSTANCE.createPosition(currency) : null;
			if (ticker2 != null) destination.add(ticker2);
		}
		// Output keeps the input order without the skipped entries. For example, three tickers of
		// which one fails to parse give a list of two positions, and an empty input gives an empty
		// list.
		return (List) destination;
	}

	public CashRepository(ErrorLogger crashes) {
		s_2.g(crashes, "crashes");
		this.logger = crashes;
	}

	@Override
	public h_2 fetchCandlesForTickers(List list) {
		return MarketProvider.MarketProviderDefaults.fetchCandlesForTickers(this, list);
	}

	@Override
	public x_2 getCandles(Ticker2 ticker2, Period period, TimeFrame timeFrame) {
		return MarketProvider.MarketProviderDefaults.getCandles(this, ticker2, period, timeFrame);
	}

	@Override
	public Object fetchHistory(Ticker2 ticker2, Continuation continuation) {
		return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker2, continuation);
	}

	@Override
	public h_2 fetchMissingCandles(List missingTickers) {
		s_2.g(missingTickers, "missingTickers");
		// restoreCashPositions runs only when h_2.M invokes the lambda, so this method itself does
		// no parsing or logging.
		return h_2.M(() -> CashRepository.restoreCashPositions(missingTickers, this));
	}

	@Override
	public Object fetchPrice(Ticker2 ticker2, Continuation continuation) {
		return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker2, continuation);
	}

	@Override
	public Exchange getProviderType() {
		return this.accountType;
	}

	@Override
	public x_2 getRawCandles(Ticker2 ticker2, Period period, TimeFrame timeFrame) {
		return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker2, period, timeFrame);
	}

	@Override
	public h_2 fetchMarketCandles(Market market) {
		return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
	}
}
