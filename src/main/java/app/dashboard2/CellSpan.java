/*
 * Lists the span sizes a cell can take, plus REMOVE carrying -1. A size is resolved back to its
 * constant through a map that SpanMapInitializer builds lazily on the first lookup.
 */
package app.dashboard2;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import px.LazyKt;

public enum CellSpan
{
    CELL_1(1),
    CELL_2(2),
    CELL_4(4),
    REMOVE(-1);

    private final int spanSize;
    public static final int SPAN_COUNT = 4;
    public static final SpanLookup Companion = new SpanLookup(null);
    private static final Lazy spanMapLazy = LazyKt.a(SpanMapInitializer.INSTANCE);

    CellSpan(int spanSize)
    {
        this.spanSize = spanSize;
    }

    public static final Lazy getSpanMapLazy()
    {
        return spanMapLazy;
    }

    public final int getSpanSize()
    {
        return spanSize;
    }

    public static final class SpanLookup
    {
        private SpanLookup() {
        }

        public SpanLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Map getSpanMap() {
            // Lazy.getValue builds the map on the first call and hands back that same map on later
            // calls.
            return (Map) CellSpan.getSpanMapLazy().getValue();
        }

        // Unknown span sizes fall back to CELL_2
        public final CellSpan fromSpanSize(int i) {
            CellSpan cellSpan = (CellSpan) getSpanMap().get(Integer.valueOf(i));
            // For example, fromSpanSize(-1) returns REMOVE, while fromSpanSize(3) finds no entry
            // and returns CELL_2.
            return cellSpan == null ? CellSpan.CELL_2 : cellSpan;
        }
    }
}
