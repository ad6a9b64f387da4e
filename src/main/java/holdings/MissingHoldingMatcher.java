/*
 * Type check used by the adapter delegate: an item is claimed only when it is a
 * MissingHoldingField, whatever its list or position.
 */
package holdings;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Decides whether an adapter item is handled by the missing-holding delegate.
final class MissingHoldingMatcher extends Lambda implements Function3 {
    public MissingHoldingMatcher() {
        super(3);
    }

    public final Boolean matches(Object item, List list, int position) {
        // The item list must be non-null even though the answer ignores it.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof MissingHoldingField;
    }

    @Override
    public Object invoke(Object item, Object list, Object position) {
        return matches(item, (List) list, ((Number) position).intValue());
    }
}
