/*
 * Validates that a currency field is not empty: emit sends the TextUtilsKt.emptyPrefix value to
 * the inherited subject when text is present, or the localized currency error otherwise, and
 * returns that result.
 */
package app.portfolio2;

import android.content.Context;

import com.velleto.investgeros.R;

import app.ui.TextUtilsKt;
import app.viewmodel.TextQueryState;

import kotlin.jvm.internal.StringCompanionObject;

public final class CurrencyInputValidator extends TextQueryState {
    private final Context context;

    public CurrencyInputValidator(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected boolean emit(String text) {
        // Only the length is checked, so whitespace-only text counts as valid.
        boolean isValid = !(text.length() == 0);
        if (isValid) {
            getSubject().d(TextUtilsKt.emptyPrefix(StringCompanionObject.INSTANCE));
        } else {
            getSubject().d(context.getString(R.string.portfolio_add_currency_error));
        }

        return isValid;
    }
}
