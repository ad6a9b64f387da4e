package app.ui.clause;

import android.content.Context;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClauseTextKt {
    /**
     * Only ResourceClause is handled. Any other Clause implementation reaches the throw below
     * instead of returning text.
     */
    public static final CharSequence resolveText(Clause clause, Context context) {
        Intrinsics.g(clause, "<this>");
        Intrinsics.g(context, "context");
        if (clause instanceof ResourceClause) {
            String string = context.getResources().getString(((ResourceClause) clause).getTextId());
            Intrinsics.f(string, "context.resources.getString(this.textId)");
            return string;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Text is resolved through the view's own context, so it comes from that view's resources.
     */
    public static final CharSequence resolveViewText(Clause clause, View view) {
        Intrinsics.g(clause, "<this>");
        Intrinsics.g(view, "view");
        Context context = view.getContext();
        Intrinsics.f(context, "view.context");
        return resolveText(clause, context);
    }
}
