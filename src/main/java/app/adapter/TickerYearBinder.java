/*
 * Fills the three text views of one ticker-year row as the bind callback that TickerYearDelegates
 * registers. It keeps the views and the view holder, and on every bind it reads the holder's
 * current item, so a recycled row shows the TickerYearItem it was last bound to.
 */
package app.adapter;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class TickerYearBinder extends Lambda implements Function1 {

    TickerYearBinder(TextView tv, AdapterDelegateViewHolder vh, TextView cells, TextView tilte) {
        super(1);
        this.title = tv;
        this.holder = vh;
        this.subtitle = cells;
        this.dateTime = tilte;
    }

    final TextView title;
    final AdapterDelegateViewHolder holder;
    final TextView subtitle;
    final TextView dateTime;

    public final void bindTexts(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        title.setText(((TickerYearItem) holder.getItem()).getTicker().getSymbol());
        subtitle.setText(((TickerYearItem) holder.getItem()).getTicker().getCompanyName());
        // The year is turned into its decimal string first, because passing the int straight to
        // setText would be read as a string resource id.
        dateTime.setText(String.valueOf(((TickerYearItem) holder.getItem()).getYear()));
    }

    @Override
    public Object invoke(Object items) {
        bindTexts((List) items);
        return Unit.INSTANCE;
    }
}
