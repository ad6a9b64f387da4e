/*
 * Updates a MissedCashField row on each bind. MissedCashDelegates registers one of these per view
 * holder. Every call reads the holder's current item and sets the panel title from the missedCash
 * string resource.
 */
package portfolio.fields;

import app.res.ids.StringIds;

import app.ui.binding4.ActionPanelBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MissedCashBindAction extends Lambda implements Function1 {
    final ActionPanelBinding panel;
    final AdapterDelegateViewHolder holder;

    MissedCashBindAction(ActionPanelBinding panel, AdapterDelegateViewHolder holder) {
        super(1);
        this.panel = panel;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object payloads) {
        update((List) payloads);
        return Unit.INSTANCE;
    }

    public final void update(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ActionPanelBinding panel = this.panel;
        // The format argument joins the currency alias and symbol with a comma and a space. For
        // example, alias Euro and symbol € give "Euro, €". getItem() is read twice, and both reads
        // return the currently bound item.
        panel.titleView.setText(this.holder.getContext().getString(StringIds.missedCash, (((MissedCashField)this.holder.getItem()).getCurrency().getAlias() + ", " + ((MissedCashField)this.holder.getItem()).getCurrency().getSymbol())));
    }
}
