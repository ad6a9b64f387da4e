package app.core.events;

import a10.f_2;
import a10.u_2;

import app.ui.CoroutineUtilsKt;

public abstract class EventStream {
    private final f_2 events;
    private final u_2 mutableEvents = CoroutineUtilsKt.createDropOldestChannel$default(0,1,null);

    /**
     * getEvents hands out the very object that subclasses publish into through getMutableEvents.
     */
    public EventStream() {
        this.events = this.mutableEvents;
    }

    public final f_2 getEvents() {
        return this.events;
    }

    protected final u_2 getMutableEvents() {
        return this.mutableEvents;
    }
}
