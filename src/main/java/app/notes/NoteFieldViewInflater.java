/*
 * Two-argument Kotlin lambda that inflates a layout id into a view for a parent group. It holds no
 * state, so one shared INSTANCE serves every caller.
 */
package app.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteFieldViewInflater extends Lambda implements Function2 {
    public static final NoteFieldViewInflater INSTANCE = new NoteFieldViewInflater();

    public NoteFieldViewInflater() {
        super(2);
    }

    public final View inflate(ViewGroup parent, int id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false, inflate returns the new view itself, unattached, while parent
        // still supplies its layout params. With true it would return parent instead.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }

    @Override
    public Object invoke(Object parent, Object id) {
        return inflate((ViewGroup) parent, ((Number) id).intValue());
    }
}
