/*
 * Defines a base for sources of banner items that publish change signals on a shared flow.
 * Subclasses emit through getMutableEvents, while outside callers only see the same object typed
 * as a read-only Flow from getEvents and then re-read getBanners.
 */
package app.core.events;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.ui.CoroutineUtilsKt;

import app.chips.DiffableItem;

import identity.IdHolder;

import java.util.List;

public abstract class EventStream {
    private final Flow events;
    private final MutableSharedFlow mutableEvents = CoroutineUtilsKt.createDropOldestChannel$default(0,1,null);

    public EventStream() {
        // Field initializers run before the constructor body, so mutableEvents is already set
        // here; both fields then refer to the same object, and the Flow type hides emitting from
        // outside callers.
        this.events = this.mutableEvents;
    }

    public final Flow getEvents() {
        return this.events;
    }

    protected final MutableSharedFlow getMutableEvents() {
        return this.mutableEvents;
    }

    /** The items to show now; a new list is announced through getEvents. */
    public abstract List<DiffableItem> getBanners();

    public abstract void onDismiss(IdHolder holder);

    public abstract void onPrimaryClick(IdHolder holder);

    public abstract void onSecondaryClick(IdHolder holder);
}
