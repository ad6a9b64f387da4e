/*
 * Converts transaction rows from a CSV parser into PortfolioUpdate batches and writes transactions
 * back as rows. parseTransactions hands readTransactions to h_2.q. Each update carries up to 100
 * transactions plus the distinct (portfolio id, ticker id) holdings and portfolio ids they touch,
 * in first-seen order. Exceptions go to emitter.c, and emitter.a follows the final batch unless
 * cancelled. normalizeSymbol and prefixedSymbol map between the symbol cell and the stored symbol
 * for the INVESTING, COINGECKO and MOEX regions.
 */
package app.csvio;

import app.market.Currency2;
import app.market.Exchange2;
import app.model3.Ticker2;
import app.timeutil.TimestampConverter;
import app.transaction2.BrokerFee;
import app.transaction2.Transaction;
import app.ui.DateTimeExtensionsKt;
import app.ui.TextUtilsKt;
import app.update.PortfolioUpdate;
import app.update.UpdatedHolding;
import transaction.TransactionType;

import fv.c_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.reactive.h_2;
import app.reactive.i_2;

public final class TransactionCsv {
	public static final TransactionCsv instance = new TransactionCsv();
	private TransactionCsv() {}

	public final h_2 parseTransactions(fv.a_2 parser, Map<String, Integer> headers) {
		return h_2.q((emitter) -> {
			TransactionCsv.emitTransactions(parser, (Map) headers, emitter);
		}, mw.a_2.BUFFER);
	}

	/**
	 * Anything readTransactions throws, such as a missing required header, a bad amount or an
	 * unknown type, is passed to emitter.c.
	 */
	private static void emitTransactions(fv.a_2 parser, Map<String, Integer> headers, i_2 emitter) {
		try {
			instance.readTransactions(emitter, parser, headers);
		} catch (Exception e) {
			emitter.c(e);
		}
	}

	private void readTransactions(i_2 emitter, fv.a_2 parser, Map<String, Integer> headers) {
		// Computed once per parse. It becomes the created time for rows whose created cell
		// parseTimestamp returns null for.
		long now = DateTimeExtensionsKt.toStartOfDay(new org.joda.time.b_2()).N();
		// These fifteen headers are required: getValue throws if any is absent, before any row is
		// read.
		int indexTransactionId = MapsKt.getValue(headers, "transactionId");
		int indexPrefix = MapsKt.getValue(headers, "prefix");
		int indexSymbol = MapsKt.getValue(headers, "symbol");
		int indexPortfolioId = MapsKt.getValue(headers, "portfolioId");
		int indexAmount = MapsKt.getValue(headers, "amount");
		int indexOpenPrice = MapsKt.getValue(headers, "openPrice");
		int indexOpenDate = MapsKt.getValue(headers, "openDate");
		int indexClosePrice = MapsKt.getValue(headers, "closePrice");
		int indexCloseDate = MapsKt.getValue(headers, "closeDate");
		int indexCreated = MapsKt.getValue(headers, "created");
		int indexIncomeTax = MapsKt.getValue(headers, "incomeTax");
		int indexTransactionFeePercent = MapsKt.getValue(headers, "transactionFeePercent");
		int indexTransactionFeeAbsolute = MapsKt.getValue(headers, "transactionFeeAbsolute");
		int indexSecurityFeeAbsolute = MapsKt.getValue(headers, "securityFeeAbsolute");
		int indexTransactionType = MapsKt.getValue(headers, "type");
		// optional columns
		Integer indexClosedFeePercent = headers.get("closedFeePercent");
		int indexClosedFeePercentVal = indexClosedFeePercent != null ? indexClosedFeePercent : -1;
		Integer indexClosedFeeAbsolute = headers.get("closedFeeAbsolute");
		int indexClosedFeeAbsoluteVal = indexClosedFeeAbsolute != null ? indexClosedFeeAbsolute : -1;
		Integer indexClosedSecurityFeeAbsolute = headers.get("closedSecurityFeeAbsolute");
		int indexClosedSecurityFeeAbsoluteVal = indexClosedSecurityFeeAbsolute != null ? indexClosedSecurityFeeAbsolute : -1;
		Integer indexCurrency = headers.get("currency");
		int indexCurrencyVal = indexCurrency != null ? indexCurrency : -1;

		c_2 row = parser.b();
		List<Transaction> transactions = new ArrayList<>();
		Set<UpdatedHolding> updatedHoldings = new LinkedHashSet<>();
		Set<String> updatedPortfolios = new LinkedHashSet<>();
		boolean hasNext = !emitter.isCancelled();
		// Cancellation is checked before the loop and then only when a batch reaches 100. The loop
		// also ends at the end of input or when row.b() is 1 or less.
		while (hasNext && row != null && row.b() > 1) {
			// a row without a transaction id ends the transactions section
			CharSequence rowTransactionId = row.a(indexTransactionId);
			if (rowTransactionId == null || rowTransactionId.length() == 0)
				break;
			String historyId = row.a(indexTransactionId);
			String prefix = row.a(indexPrefix);
			// The symbol is upper-cased before it builds the ticker id and before it goes through
			// normalizeSymbol.
			String symbol = TextUtilsKt.toUpperCaseLocale(row.a(indexSymbol));
			String portfolioId = row.a(indexPortfolioId);
			float amount = Float.parseFloat(row.a(indexAmount));
			float openPrice = Float.parseFloat(row.a(indexOpenPrice));
			Long openDate = TimestampConverter.parseTimestamp(row.a(indexOpenDate));
			long open = (long)openDate;
			float closePrice = TextUtilsKt.parseFloatOrZero(row.a(indexClosePrice));
			Long closeDate = TimestampConverter.parseTimestamp(row.a(indexCloseDate));
			// A missing close date is stored as 0; a missing created date falls back to now.
			long close = closeDate != null ? closeDate : 0;
			Long created = TimestampConverter.parseTimestamp(row.a(indexCreated));
			long createdLong = created != null ? created : now;
			float incomeTax = TextUtilsKt.parseFloatOrZero(row.a(indexIncomeTax));
			Exchange2.MarketSourceCompanion exchangeCompanion = Exchange2.Companion;
			Exchange2 region = exchangeCompanion.fromName(prefix);
			String transactionType = TextUtilsKt.toUpperCaseLocale(row.a(indexTransactionType));
			Object brokerFeeCompanion = BrokerFee.Companion;

            float transactionFeePercent = TextUtilsKt.parseFloatOrZero(row.a(indexTransactionFeePercent));
            float transactionFeeAbsolute = TextUtilsKt.parseFloatOrZero(row.a(indexTransactionFeeAbsolute));
            float securityFeeAbsolute = TextUtilsKt.parseFloatOrZero(row.a(indexSecurityFeeAbsolute));
			BrokerFee openBrokerFee = new BrokerFee(transactionFeePercent, transactionFeeAbsolute, securityFeeAbsolute);

			BrokerFee closedBrokerFee;
			// Closed fees are read only when row.b() is at least 19 and the header had the column.
			// A row whose row.b() is 18 takes the else branch.
			if (row.b() >= 19 && indexClosedFeePercentVal > 0) {
                float closedFeePercent = TextUtilsKt.parseFloatOrZero(row.a(indexClosedFeePercentVal));
                float closedFeeAbsolute = TextUtilsKt.parseFloatOrZero(row.a(indexClosedFeeAbsoluteVal));
                float closedSecurityFeeAbsolute = TextUtilsKt.parseFloatOrZero(row.a(indexClosedSecurityFeeAbsoluteVal));
				closedBrokerFee = new BrokerFee(closedFeePercent, closedFeeAbsolute, closedSecurityFeeAbsolute);
			} else {
				closedBrokerFee = new BrokerFee(0.0F, 0.0F, 0.0F, 7, null);  // rows without the closed fee columns get no closed fee
			}
			Currency2 currency = null;
			// Currency needs row.b() of at least 20 and a currency header; otherwise it stays null
			// and the transaction gets a null currency.
			if (row.b() >= 20 && indexCurrencyVal > 0) {
                Currency2.CurrencyCompanion currencyCompanion = Currency2.Companion;
				currency = currencyCompanion.fromName(row.a(indexCurrencyVal));
			}

			// The ticker id is built from the full upper-cased symbol, while the symbol field gets
			// the normalized form. TransactionType.valueOf throws for a name that is not a
			// constant, which ends the parse through emitter.c.
			Transaction transaction = new Transaction(historyId, Ticker2.Companion.buildTickerId(symbol, region), portfolioId, region, normalizeSymbol(region, symbol), amount, openPrice, open, closePrice, close, currency != null ? currency.definedOrNull() : null, incomeTax, openBrokerFee, closedBrokerFee, TransactionType.valueOf(transactionType), createdLong);
			transactions.add(transaction);
			// The sets drop repeats. For example, 100 rows in one portfolio over two tickers give
			// two holdings and one portfolio id in the update.
			updatedHoldings.add(new UpdatedHolding(transaction.getPortfolioId(), transaction.getTickerId()));
			updatedPortfolios.add(transaction.getPortfolioId());

			// New collections are made before emitting, so the emitted update shares nothing with
			// later rows. toList copies the sets into lists.
			if (transactions.size() >= 100) {
				hasNext = !emitter.isCancelled();
				if (hasNext) {
					PortfolioUpdate portfolioUpdate = new PortfolioUpdate(transactions, CollectionsKt.toList(updatedHoldings), CollectionsKt.toList(updatedPortfolios));
					transactions = new ArrayList<>();
					updatedHoldings = new LinkedHashSet<>();
					updatedPortfolios = new LinkedHashSet<>();
					emitter.d(portfolioUpdate);
				}
			}
			row = parser.b();
		}
		// Leftover transactions below 100 form the final update; for example, 230 rows give 100,
		// 100 and 30.
		if (!emitter.isCancelled() && !transactions.isEmpty())
			emitter.d(new PortfolioUpdate(transactions, CollectionsKt.toList(updatedHoldings), CollectionsKt.toList(updatedPortfolios)));
		if (!emitter.isCancelled())
			emitter.a();
	}

    /**
     * For INVESTING and COINGECKO this keeps the second "."-separated part ("ABC.DEF" gives
     * "DEF"). For MOEX it keeps the first ("ABC.DEF" gives "ABC"). Other regions keep the whole
     * symbol.
     */
    private String normalizeSymbol(Exchange2 region, String symbol) {
		switch (region) {
			case INVESTING: return (String) StringsKt.split(symbol, new String[]{"."}, false, 0).get(1);
			case COINGECKO: return (String) StringsKt.split(symbol, new String[]{"."}, false, 0).get(1);
			case MOEX: return (String) StringsKt.split(symbol, new String[]{"."}, false, 0).get(0);
			default: return symbol;
		}
	}

	/**
	 * Symbol column value: derived from the ticker id for prefixed regions, else the plain symbol
	 */
    private String prefixedSymbol(Transaction transaction) {
		switch (transaction.getMarketRegion()) {
            case INVESTING: return v00.m_2.O0(transaction.getTickerId(), Exchange2.INVESTING.getPrefix() + ".", null, 2, null);
            case COINGECKO: return v00.m_2.O0(transaction.getTickerId(), Exchange2.COINGECKO.getPrefix() + ".", null, 2, null);
            case MOEX: return v00.m_2.O0(transaction.getTickerId(), Exchange2.MOEX.getPrefix() + ".", null, 2, null);
            default: return transaction.getSymbol();
		}
	}

	/**
	 * Each record has 20 cells: a leading cell, id, region prefix, symbol, portfolio id, amount,
	 * open price, open date, close price, close date, created, income tax, three open fees and
	 * type name. Then come three closed fees at positions 17 to 19 and currency at 20. The reader
	 * takes closed fees only when row.b() is at least 19 and currency only when it is at least 20.
	 */
	public final void writeTransactions(gv.a_2 csvAppender, List<Transaction> transactions) {
		for (Transaction transaction : transactions) {
			csvAppender.a(TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE));
			csvAppender.a(transaction.getId());
			csvAppender.a(transaction.getMarketRegion().getPrefix());
			csvAppender.a(TransactionCsv.instance.prefixedSymbol(transaction));
			csvAppender.a(transaction.getPortfolioId());
			csvAppender.a(String.valueOf(transaction.getAmount()));
			csvAppender.a(String.valueOf(transaction.getOpenPrice()));
			csvAppender.a(TimestampConverter.formatTimestamp(transaction.getOpenDate()));
			csvAppender.a(String.valueOf(transaction.getClosePrice()));
			csvAppender.a(TimestampConverter.formatTimestamp(transaction.getCloseDate()));
			csvAppender.a(TimestampConverter.formatTimestamp(transaction.getCreated()));
			csvAppender.a(String.valueOf(transaction.getIncomeTax()));
			csvAppender.a(String.valueOf(transaction.getOpenBrokerFee().getTransactionFeePercent()));
			csvAppender.a(String.valueOf(transaction.getOpenBrokerFee().getTransactionFeeAbsolute()));
			csvAppender.a(String.valueOf(transaction.getOpenBrokerFee().getSecurityFeeAbsolute()));
			csvAppender.a(transaction.getTransactionType().name());
			csvAppender.a(String.valueOf(transaction.getClosedBrokerFee().getTransactionFeePercent()));
			csvAppender.a(String.valueOf(transaction.getClosedBrokerFee().getTransactionFeeAbsolute()));
			csvAppender.a(String.valueOf(transaction.getClosedBrokerFee().getSecurityFeeAbsolute()));
			Currency2 currency = transaction.getCurrency();
			// A null currency, or one that definedOrNull turns to null, is written as a null cell.
			csvAppender.a(currency != null && (currency = currency.definedOrNull()) != null ? currency.name() : null);
			csvAppender.c();
		}
	}
}
