/*
 * Member-injection helpers: one assigns a CurrencyInputValidator to
 * EditablePortfolioFragment.currencyViewModel, the other a TitleInputValidator to its
 * portfolioNameViewModel. Each call only sets the field.
 */
package fragmenthost;

import app.portfolio2.CurrencyInputValidator;
import app.portfolio2.TitleInputValidator;

public abstract class DialogInjector {
    public static void injectDialogListener(EditablePortfolioFragment target, CurrencyInputValidator currencyViewModel) {
        target.currencyViewModel = currencyViewModel;
    }

    public static void injectDialogRepo(EditablePortfolioFragment target, TitleInputValidator portfolioNameViewModel) {
        target.portfolioNameViewModel = portfolioNameViewModel;
    }
}
