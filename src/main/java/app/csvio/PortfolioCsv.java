/*
 * Reads portfolio rows from a CSV parser and hands each Portfolio to a caller-supplied callback as
 * it is built; it also writes a single portfolio as one row. There is no batching or emitter here.
 * parsePortfolios returns when rows run out, a row has an empty portfolio id, or row.b() is 1 or
 * less, and exceptions propagate to the caller.
 */
package app.csvio;

import app.market.Currency2;
import app.timeutil.TimestampConverter;
import app.transaction2.BrokerFee;
import app.transaction2.Portfolio;
import app.ui.TextUtilsKt;

import fv.c_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PortfolioCsv {
	public static final PortfolioCsv instance = new PortfolioCsv();
	private PortfolioCsv() {}

	/**
	 * Parse the portfolios, parsing finishes at the first row without a portfolio id or when there are no rows left
	 * @param parser source of the CSV rows
	 * @param headers map header name to column index
	 * @param portfolioHandler custom block to handle the parsed portfolio
	 */
	public final void parsePortfolios(fv.a_2 parser, Map<String, Integer> headers, Function1<? super Portfolio, Unit> portfolioHandler) {
		// All eight headers are required: getValue throws before any row is read if one is
		// missing.
		int indexTitle = MapsKt.getValue(headers, "name");
		int indexId = MapsKt.getValue(headers, "portfolioId");
		int indexCreated = MapsKt.getValue(headers, "created");
		int indexIncomeTax = MapsKt.getValue(headers, "incomeTax");
		int indexTransactionFeePercent = MapsKt.getValue(headers, "transactionFeePercent");
		int indexTransactionFeeAbsolute = MapsKt.getValue(headers, "transactionFeeAbsolute");
		int indexSecurityFeeAbsolute = MapsKt.getValue(headers, "securityFeeAbsolute");
		int indexCurrency = MapsKt.getValue(headers, "currency");

		c_2 row = parser.b();
		while (row != null && row.b() > 1) {
			CharSequence rowId = row.a(indexId);
			if (rowId == null || rowId.length() == 0)
				break;
			String title = row.a(indexTitle);
			String id = row.a(indexId);
			// When parseTimestamp returns null for the created cell, the portfolio gets the
			// current time at parse.
			Long created = TimestampConverter.parseTimestamp(row.a(indexCreated));
			long createdLong = created != null ? created : System.currentTimeMillis();
			float incomeTax = TextUtilsKt.parseFloatOrZero(row.a(indexIncomeTax));
			float transactionFeePercent = TextUtilsKt.parseFloatOrZero(row.a(indexTransactionFeePercent));
			float transactionFeeAbsolute = TextUtilsKt.parseFloatOrZero(row.a(indexTransactionFeeAbsolute));
			float securityFeeAbsolute = TextUtilsKt.parseFloatOrZero(row.a(indexSecurityFeeAbsolute));
			// The cell is upper-cased first, so a lower-case name matches its upper-case constant.
			// valueOf throws for a name that is not a Currency2 constant.
			Currency2 currency = Currency2.valueOf(TextUtilsKt.toUpperCaseLocale(row.a(indexCurrency)));

			portfolioHandler.invoke(new Portfolio(id, title, incomeTax, new BrokerFee(transactionFeePercent, transactionFeeAbsolute, securityFeeAbsolute), currency, 0, 0.0F, 0.0F, 0.0F, 0L, 0L, createdLong, 1984, null));
			row = parser.b();
		}
	}

	/**
	 * Cells go in the order: leading empty cell, title, id, formatted created, income tax, the
	 * three broker fees and currency name, then csvAppender.c(). Created goes through
	 * formatTimestamp, matching parseTimestamp on read.
	 */
	public final void writePortfolio(gv.a_2 csvAppender, Portfolio portfolio) {
		csvAppender.a("");
		csvAppender.a(portfolio.getTitle());
		csvAppender.a(portfolio.getId());
		csvAppender.a(TimestampConverter.formatTimestamp(portfolio.getCreated()));
		csvAppender.a(String.valueOf(portfolio.getIncomeTax()));
		csvAppender.a(String.valueOf(portfolio.getBrokerFee().getTransactionFeePercent()));
		csvAppender.a(String.valueOf(portfolio.getBrokerFee().getTransactionFeeAbsolute()));
		csvAppender.a(String.valueOf(portfolio.getBrokerFee().getSecurityFeeAbsolute()));
		csvAppender.a(portfolio.getCurrency().name());
		csvAppender.c();
	}
}
