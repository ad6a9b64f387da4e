/*
 * Immutable pair of a non-null string id and a long timestamp; equals and hashCode are not
 * overridden, so two instances with the same values are not equal.
 */
package app.transaction2;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampedId {
    private final String id;
    private final long timestamp;

    public TimestampedId(String id, long timestamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.timestamp = timestamp;
    }

    public final String getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
