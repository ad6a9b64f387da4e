package app.core.events;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.ui.CoroutineUtilsKt;

public abstract class EventStream {
    private final Flow events;
    private final MutableSharedFlow mutableEvents = CoroutineUtilsKt.createDropOldestChannel$default(0,1,null);

    /**
     * getEvents hands out the very object that subclasses publish into through getMutableEvents.
     */
    public EventStream() {
        this.events = this.mutableEvents;
    }

    public final Flow getEvents() {
        return this.events;
    }

    protected final MutableSharedFlow getMutableEvents() {
        return this.mutableEvents;
    }
}
