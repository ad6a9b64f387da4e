/*
 * Checks a text amount in two steps. It must parse to a number above zero, and when minValue holds
 * a bound it must not exceed that bound by more than 1e-6. On success it posts the emptyPrefix
 * value; on failure it posts one error message, and the not-positive message takes precedence over
 * the bound message.
 */
package app.ui.ticker2;

import android.content.Context;

import app.ui.TextUtilsKt;
import app.viewmodel.TextQueryState;
import app.ids2.StringIds;
import kotlin.jvm.internal.StringCompanionObject;
import finance.format.NumberFormatter;

/**
 * Checks that the text input is a positive number and, when a bound is set, that it does not
 * exceed the bound by more than a small tolerance.
 */
public final class PositiveAmountValidator extends TextQueryState {

    private final Context context;

    /**
     * In emit this acts as an upper limit, and null turns the bound check off.
     */
    private Float minValue;

    private final float tolerance = (float) 1e-6;

    public PositiveAmountValidator(Context context) {
        this.context = context;
    }

    @Override
    protected boolean emit(String text) {
        Float value = TextUtilsKt.parseFloatOrNull(text);
        boolean positive = value != null ? value > 0.0f : false;

        Float boundary = minValue;
        float delta;
        if (value != null) {
            delta = value - tolerance;
        } else {
            // For unparseable text delta is 0, which only feeds the bound check; the result is
            // still invalid because positive is false.
            delta = 0;
        }
        // Valid when boundary >= value - 1e-6. With bound 5, value 4 gives delta 3.999999 and
        // passes, while value 6 gives 5.999999 and fails with valueAboveLimit.
        boolean isValid = boundary != null ? (Float.compare(boundary, delta) >= 0 ? true : false): true;

        if (positive && isValid) {
            getSubject().onNext(TextUtilsKt.emptyPrefix(StringCompanionObject.INSTANCE));
        } else if (!positive) {
            getSubject().onNext(this.context.getString(StringIds.valueNotPositive));
        } else if (!isValid) {
            String formatted = NumberFormatter.instance.formatSmart(minValue);
            getSubject().onNext(this.context.getString(StringIds.valueAboveLimit, formatted));
        }

        return !positive || !isValid ? false : true;
    }
}
