/*
 * Updates a SimpleHoldingField row on each bind. SimpleHoldingDelegates registers one of these per
 * view holder and passes in the three labels already looked up. Every call re-reads the holder's
 * current item and sets the ticker symbol, the company name and the profit/loss text.
 */
package portfolio.fields;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SimpleHoldingBindAction extends Lambda implements Function1 {
    final TextView title;
    final AdapterDelegateViewHolder holder;
    final TextView subtitle;
    final TextView rightSubtitle;

    SimpleHoldingBindAction(TextView title, AdapterDelegateViewHolder holder, TextView subtitle, TextView rightSubtitle) {
        super(1);
        this.title = title;
        this.holder = holder;
        this.subtitle = subtitle;
        this.rightSubtitle = rightSubtitle;
    }

    @Override
    public Object invoke(Object payloads) {
        update((List) payloads);
        return Unit.INSTANCE;
    }

    public final void update(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.title.setText(((SimpleHoldingField)this.holder.getItem()).getTicker().getSymbol());
        this.subtitle.setText(((SimpleHoldingField)this.holder.getItem()).getTicker().getCompanyName());
        // profitLoss is already-formatted text from the item, so it is shown as given.
        this.rightSubtitle.setText(((SimpleHoldingField)this.holder.getItem()).getProfitLoss());
        // Clickability is set on every bind because a recycled holder can move between clickable
        // and non-clickable items. This call runs after the listener was attached at holder
        // creation, so the item's flag has the last word, and a non-clickable row ignores taps.
        this.holder.itemView.setClickable(((SimpleHoldingField)this.holder.getItem()).isClickable());
    }
}
