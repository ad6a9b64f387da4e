/*
 * Bind callback for a currency row: each time it runs it reads the holder's current item and
 * writes the currency alias as the title and the symbol as the subtitle.
 */
package currencyfield;

import app.market.Currency2;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class FieldTextBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Holder and views are captured once at setup, so every later bind writes into the same views.
     */
    final /* synthetic */ AdapterDelegateViewHolder<CurrencyFieldItem> $this_adapterDelegate;
    final /* synthetic */ TextView $titleView;
    final /* synthetic */ TextView $subtitleView;

    FieldTextBinder(AdapterDelegateViewHolder<CurrencyFieldItem> adapterViewHolder, TextView textView, TextView textView2) {
        super(1);
        this.$this_adapterDelegate = adapterViewHolder;
        this.$titleView = textView;
        this.$subtitleView = textView2;
    }

    public final void updateTexts(List<? extends Object> it) {
        // The payload list is only checked for null; partial and full binds both rewrite both
        // texts.
        Intrinsics.checkNotNullParameter(it, "it");
        Currency2 currency = this.$this_adapterDelegate.getItem().getCurrency();
        this.$titleView.setText(currency.getAlias());
        this.$subtitleView.setText(currency.getSymbol());
    }

    @Override
    // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Unit invoke(List<? extends Object> list) {
        updateTexts(list);
        return Unit.INSTANCE;
    }
}
