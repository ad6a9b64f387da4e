/*
 * Turns a Clause into displayable text using Android resources. Only ResourceClause is handled:
 * its text id is looked up with the context's resources. Any other Clause implementation throws
 * NoWhenBranchMatchedException.
 */
package app.ui.clause;

import android.content.Context;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClauseTextKt {
    public static final CharSequence resolveText(Clause clause, Context context) {
        Intrinsics.checkNotNullParameter(clause, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (clause instanceof ResourceClause) {
            String string = context.getResources().getString(((ResourceClause) clause).getTextId());
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(this.textId)");
            return string;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final CharSequence resolveViewText(Clause clause, View view) {
        Intrinsics.checkNotNullParameter(clause, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Resolves through the view's own context, so the view's resources are used.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        return resolveText(clause, context);
    }
}
