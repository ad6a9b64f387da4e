package moex.search;

import dividends.SecurityField;

import cy.Function1;

import dy.Lambda;
import dy.Intrinsics;

/**
 * Turns each parameter field into its enum constant name for the comma-joined parameter list.
 */
final class ParamNameMapper extends Lambda implements Function1<SecurityField, CharSequence> {
    public static final ParamNameMapper INSTANCE = new ParamNameMapper();

    ParamNameMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(SecurityField it) {
        Intrinsics.g(it, "it");
        return it.name();
    }
}
