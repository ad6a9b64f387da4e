/*
 * Carries PortfolioKind events: post hands each one to a MutableSharedFlow through tryEmit, which
 * never suspends, and getEvents exposes that same flow to collectors such as SyncController.
 */
package sync.events;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.ui.CoroutineUtilsKt;

import account2.PortfolioSection;

public final class SyncEventBus {
    private final MutableSharedFlow channel = CoroutineUtilsKt.createDropOldestChannel$default(0, 1, null);
    private final Flow events = this.channel;

    public final Flow getEvents() {
        return this.events;
    }

    public final void post(PortfolioSection.PortfolioKind portfolioKind) {
        this.channel.tryEmit(portfolioKind);
    }
}
