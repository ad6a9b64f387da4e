/*
 * Validates that a portfolio title is not empty: emit sends exactly one message to the inherited
 * subject, the TextUtilsKt.emptyPrefix value when text is present or the localized title error
 * when it is empty, and returns that result.
 */
package app.portfolio2;

import android.content.Context;

import com.velleto.investgeros.R;

import app.ui.TextUtilsKt;
import app.viewmodel.TextQueryState;

import kotlin.jvm.internal.StringCompanionObject;

public final class TitleInputValidator extends TextQueryState {
    private final Context context;

    public TitleInputValidator(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected boolean emit(String text) {
      // Only the length is checked, so a title of spaces passes.
      boolean isValid = !(text.length() == 0);
      String message;
      if (isValid) {
         message = TextUtilsKt.emptyPrefix(StringCompanionObject.INSTANCE);
      } else {
         message = context.getString(R.string.portfolio_add_title_error);
      }

      getSubject().d(message);
      return isValid;
   }
}
