/*
 * Fills a ticker row's three text views from the SearchTickerField held by the holder, reading the
 * ticker anew on each call. It sets the symbol, the company name, and a market line built from the
 * market type name and the exchange or region.
 */
package search.ui;

import android.content.Context;
import android.widget.TextView;

import com.velleto.investgeros.markets.data.type.Market;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import finance.format.MarketTypeNames;

import java.util.List;

import app.model3.Ticker2;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

final class TickerTextBinder extends Lambda implements Function1 {
  final lu.a_2 holder;
  final TextView tickerView;
  final TextView companyView;
  final TextView marketView;

  TickerTextBinder(lu.a_2 holder, TextView tickerView, TextView companyView, TextView marketView) {
    super(1);
    this.holder = holder;
    this.tickerView = tickerView;
    this.companyView = companyView;
    this.marketView = marketView;
  }

  /**
   * The list is checked for null and otherwise unused.
   */
  public final void bindTexts(@NotNull List it) {
    Intrinsics.checkNotNullParameter(it, "it");
    Ticker2 ticker = ((SearchTickerField) holder.e()).getTicker();
    Market market = ticker.getMarket();
    Context context = holder.itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
    String marketName = MarketTypeNames.getMarketTypeName(market, context);
    tickerView.setText(ticker.getSymbol());
    companyView.setText(ticker.getCompanyName());
    String exchange = ticker.getExchange();
    // Falls back to the region's enum name when exchange is null: market name "Stocks" with region
    // US gives "Stocks - US".
    marketView.setText(marketName + " - " + (exchange != null ? exchange : ticker.getMarketRegion().name()));
  }

  @Override
  public Object invoke(Object items) {
    bindTexts((List) items);
    return Unit.INSTANCE;
  }
}
