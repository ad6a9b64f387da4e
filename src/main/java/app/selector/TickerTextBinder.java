/*
 * Callback run each time a ticker row is bound. It reads the holder's current TickerField and
 * fills five text views from MarketLabelsKt label helpers. It then colors the last view by the
 * ticker's price change through ChangeColors.
 */
package app.selector;

import android.content.Context;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.markets.labels.MarketLabelsKt;

import finance.format.ChangeColors;

import app.model3.Ticker2;

final class TickerTextBinder
extends Lambda
implements Function1 {
    final AdapterDelegateViewHolder holder;
    final TextView symbol;
    final TextView company;
    final TextView dateMarket;
    final TextView marketValue;
    final TextView marketValueChange;

    TickerTextBinder(AdapterDelegateViewHolder adapterViewHolder, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(1);
        this.holder = adapterViewHolder;
        this.symbol = textView;
        this.company = textView2;
        this.dateMarket = textView3;
        this.marketValue = textView4;
        this.marketValueChange = textView5;
    }

    /**
     * The payload list must be non-null but is never read, so every bind rewrites all five views
     * and the color.
     */
    public final void bindText(List list) {
        Intrinsics.checkNotNullParameter((Object)list, (String)"it");
        // The item is read from the holder on each call, so the views show whichever ticker is
        // currently bound.
        Ticker2 ticker = ((TickerField)this.holder.getItem()).getTicker();
        this.symbol.setText((CharSequence)MarketLabelsKt.displaySubtitle(ticker));
        this.company.setText((CharSequence)MarketLabelsKt.tickerOrNull(ticker));
        this.dateMarket.setText((CharSequence)MarketLabelsKt.headerLine(ticker));
        this.marketValue.setText((CharSequence)MarketLabelsKt.bondSubtitle(ticker));
        TextView textView = this.marketValueChange;
        AdapterDelegateViewHolder adapterViewHolder = this.holder;
        textView.setText((CharSequence)MarketLabelsKt.bondTitle(ticker));
        ChangeColors changeColors = ChangeColors.instance;
        // The color is resolved on every bind from the row's context, so it uses the current theme
        // and the latest price change.
        Context context = adapterViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, (String)"itemView.context");
        textView.setTextColor(changeColors.getChangeColor(context, ticker.getPriceChange()));
    }

    @Override
    public Object invoke(Object object) {
        this.bindText((List)object);
        return Unit.INSTANCE;
    }
}
