/*
 * Function object whose invoke returns a new NumberFormat for the default locale as read at call
 * time; TextUtilsKt passes the singleton to px.l_2.a.
 */
package app.ui;

import dy.u_2;

import java.text.NumberFormat;
import java.util.Locale;

final class NumberFormatFactory extends u_2 implements cy.a_2 {
    public static final NumberFormatFactory instance = new NumberFormatFactory();

    NumberFormatFactory() {
        super(0);
    }

    @Override
    public final NumberFormat invoke() {
        return NumberFormat.getInstance(Locale.getDefault());
    }
}
