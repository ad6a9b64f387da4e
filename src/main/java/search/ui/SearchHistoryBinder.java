/*
 * Writes the symbol and company name of the ticker in holder.e(), joined by " - ", into the label;
 * symbol ABC and name Abc Corp give "ABC - Abc Corp".
 */
package search.ui;

import android.widget.TextView;

import app.model3.Ticker2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

final class SearchHistoryBinder extends Lambda implements Function1 {
  final a_2 holder;
  final TextView labelView;

  SearchHistoryBinder(a_2 holder, TextView labelView) {
    super(1);
    this.holder = holder;
    this.labelView = labelView;
  }

  public final void updateLabel(List it) {
    Intrinsics.checkNotNullParameter(it, "it");

    Ticker2 ticker = ((TickerHistoryField) this.holder.e()).getTicker();
    // Java string joining turns a null part into the text "null", e.g. "ABC - null".
    String label = ticker.getSymbol() + " - " + ticker.getCompanyName();

    this.labelView.setText(label);
  }

  @Override
  public Object invoke(Object p1) {
    updateLabel((List) p1);
    return Unit.INSTANCE;
  }
}
