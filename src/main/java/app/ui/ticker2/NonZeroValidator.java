/*
 * Checks that the text parses to a number other than zero, sends the outcome message to the
 * inherited subject and returns the verdict.
 */
package app.ui.ticker2;

import android.content.Context;

import app.ui.TextUtilsKt;
import app.viewmodel.TextQueryState;
import app.ids2.StringIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class NonZeroValidator extends TextQueryState {

    private final Context context;

    public NonZeroValidator(Context context) {
        this.context = context;
    }

    @Override
    protected boolean emit(String text) {
        Float value = TextUtilsKt.parseFloatOrNull(text);
        // Text that does not parse, such as "abc", gives null and fails, and so does "0". Text
        // such as "2.5" passes and sends the emptyPrefix value instead of the valueZero message.
        boolean valid = value != null && !Intrinsics.areEqual(value, 0.0f);

        if (valid) {
            getSubject().onNext(TextUtilsKt.emptyPrefix(StringCompanionObject.INSTANCE));
        } else {
            getSubject().onNext(this.context.getString(StringIds.valueZero));
        }

        return valid;
    }
}
