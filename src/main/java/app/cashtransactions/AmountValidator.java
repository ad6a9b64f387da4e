/*
 * Checks a typed amount. Text that parses to a non-zero float passes and sends an empty suffix
 * string to the inherited getSubject(). Any other text sends the localized invalid-amount message
 * there instead.
 */
package app.cashtransactions;

import android.content.Context;

import resourceid.StringIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.TextUtilsKt;

import app.viewmodel.TextQueryState;

public final class AmountValidator extends TextQueryState {
    private final Context context;

    public AmountValidator(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected boolean emit(String value) {
        Intrinsics.checkNotNullParameter(value, "text");
        Float parsed = TextUtilsKt.parseFloatOrNull(value);
        // Both unparseable text (null) and zero are rejected, so "abc" and "0" each send the error
        // message and return false. Negative numbers pass.
        boolean fine = parsed != null && !Intrinsics.areEqual(parsed, 0.0F) ? true : false;
        if (fine) {
            getSubject().d(TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE));
        } else {
            getSubject().d(context.getString(StringIds.invalidAmount));

        }

        return fine;
    }


}
