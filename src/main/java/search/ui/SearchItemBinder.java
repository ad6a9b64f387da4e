/*
 * Fills a search row from the SearchItem returned by holder.e(): the symbol view gets its display
 * text and the name view gets its name. The market view gets the market type name, resolved by
 * MarketTypeNames with the row's context, joined to the exchange by " - ".
 */
package search.ui;

import android.content.Context;
import android.widget.TextView;

import app.model3.SearchItem;

import com.velleto.investgeros.markets.data.type.Market;

import finance.format.MarketTypeNames;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

final class SearchItemBinder extends Lambda implements Function1 {
  final a_2 holder;
  final TextView symbolView;
  final TextView nameView;
  final TextView marketView;

  SearchItemBinder(
      a_2 holder,
      TextView symbolView,
      TextView nameView,
      TextView marketView) {
    super(1);
    this.holder = holder;
    this.symbolView = symbolView;
    this.nameView = nameView;
    this.marketView = marketView;
  }

  /**
   * The list argument must be non-null but is otherwise unused; the item is fetched from the
   * holder on each call.
   */
  public final void updateTexts(List it) {
    Intrinsics.checkNotNullParameter(it, "it");

    SearchItem searchItem = ((TickerSearchItemField) this.holder.e()).getSearchItem();
    Market market = searchItem.getMarket();

    Context context = this.holder.itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
    String marketType = MarketTypeNames.getMarketTypeName(market, context);

    this.symbolView.setText(searchItem.getDisplayText());
    this.nameView.setText(searchItem.getName());
    // A market type name Stocks and exchange XNAS give "Stocks - XNAS"; a null exchange appears as
    // "null".
    this.marketView.setText(marketType + " - " + searchItem.getExchange());
  }

  @Override
  public Object invoke(Object p1) {
    updateTexts((List) p1);
    return Unit.INSTANCE;
  }
}
