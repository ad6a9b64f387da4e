/*
 * Fills a two-text row from the portfolio returned by holder.e(): the title view gets the
 * portfolio title, and the subtitle gets its market value passed through
 * ValueFormatter2.formatValueWithPrefix together with its currency and the argument 2.
 */
package portfolio.ui;

import android.widget.TextView;

import app.transaction2.Portfolio;

import finance.format.ValueFormatter2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

final class PortfolioFieldUpdater extends Lambda implements Function1 {
  final a_2 holder;
  final TextView titleTextView;
  final TextView subTitleTextView;

  PortfolioFieldUpdater(
      a_2 holder,
      TextView titleTextView,
      TextView subTitleTextView) {
    super(1);
    this.holder = holder;
    this.titleTextView = titleTextView;
    this.subTitleTextView = subTitleTextView;
  }

  /**
   * The list argument must be non-null but is otherwise unused; the portfolio is fetched from the
   * holder on each call, so the text follows whatever item the holder returns at that moment.
   */
  public final void updateTexts(List it) {
    Intrinsics.checkNotNullParameter(it, "it");

    Portfolio portfolio = ((SimplePortfolioField) this.holder.e()).getPortfolio();

    this.titleTextView.setText(portfolio.getTitle());

    String formattedMarketValue = ValueFormatter2.instance.formatValueWithPrefix(
        portfolio.getMarketValue(),
        portfolio.getCurrency(),
        Integer.valueOf(2)
    );
    this.subTitleTextView.setText(formattedMarketValue);
  }

  @Override
  public Object invoke(Object p1) {
    updateTexts((List) p1);
    return Unit.INSTANCE;
  }
}
