/*
 * Base class for dashboard offers, with subclasses supplying eligibility, item creation and a load
 * hook. getItems calls isEligible on every call and returns p_2.k() when it fails. Otherwise it
 * runs onLoad on the first eligible call only and returns the kept createItems result. Subclasses
 * call emitEmpty to send g0_2.a on the flow exposed by getItemsFlow.
 */
package app.dashboard.offer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.chips.DiffableItem;
import app.ui.CoroutineUtilsKt;

import cy.a_2;

import java.util.List;

import px.g0_2;
import px.k_2;
import px.l_2;

import qx.p_2;

public abstract class DashboardOffer {
    private final k_2 itemsLazy;
    private final MutableSharedFlow itemsChannel = CoroutineUtilsKt.createDropOldestChannel(0);
    private final Flow itemsFlow = this.itemsChannel;
    /**
     * loadOnce clears this before calling onLoad, so an onLoad that throws is not retried.
     */
    private boolean loaded = true;

    protected abstract List createItems();

    protected abstract boolean isEligible();

    protected abstract void onLoad();

    public DashboardOffer() {
        // Items are built once, on first access.
        this.itemsLazy = l_2.a(new a_2() {
            @Override
            public final List invoke() {
                return DashboardOffer.this.createItems();
            }
        });
    }

    private final List getCachedItems() {
        return (List) this.itemsLazy.getValue();
    }

    private final void loadOnce() {
        if (this.loaded) {
            this.loaded = false;
            onLoad();
        }
    }

    public final Flow getItemsFlow() {
        return this.itemsFlow;
    }

    public final List<DiffableItem> getItems() {
        if (!isEligible()) {
            return p_2.k();
        }
        loadOnce();
        return getCachedItems();
    }

    protected final void emitEmpty() {
        this.itemsChannel.tryEmit(g0_2.a);
    }
}
