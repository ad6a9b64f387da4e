/*
 * Zero-argument function object whose invoke builds the span-size-to-CellSpan map that CellSpan
 * loads lazily. The single shared INSTANCE is what gets handed to the lazy holder.
 */
package app.dashboard2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.TuplesKt;

import qx.MapsKt;

import kotlin.jvm.functions.Function0;

final class SpanMapInitializer extends Lambda implements Function0
{
    public static final SpanMapInitializer INSTANCE;

    static {
        SpanMapInitializer spanMapInitializer = new SpanMapInitializer();
        INSTANCE = spanMapInitializer;
    }

    SpanMapInitializer()
    {
        super(0);
    }

    public final Map invoke()
    {
        CellSpan[] cellSpans = CellSpan.values();

        // Pairs each constant's span size with the constant itself; the sizes 1, 2, 4 and -1 are
        // distinct, so no key repeats.
        Collection container = new ArrayList(cellSpans.length);
        for(CellSpan cell : cellSpans)
            container.add(TuplesKt.to(cell.getSpanSize(), cell));

        return MapsKt.s(container);
    }
}
