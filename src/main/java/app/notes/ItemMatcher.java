/*
 * Three-parameter Kotlin lambda used as the note delegate's item test, in which only the item's
 * type matters.
 */
package app.notes;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Decides whether an adapter item is shown by the note field delegate
final class ItemMatcher extends Lambda implements Function3 {
    public ItemMatcher() {
        super(3);
    }

    /**
     * Returns true exactly when item is a NoteField. The list and position are ignored, though a
     * null list still fails the check.
     */
    public final Boolean matches(Object item, List items, int position) {
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return item instanceof NoteField;
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        return matches(item, (List) items, ((Number) position).intValue());
    }
}
