/*
 * Supplies the JVM default locale as a no-argument function, serving as the initializer of the
 * lazy locale in DateFormats.
 */
package app.dateformat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

final class DefaultLocale extends Lambda implements Function0 {
    public static final DefaultLocale INSTANCE = new DefaultLocale();

    DefaultLocale() {
        super(0);
    }

    @Override // cy.Function0
    public final Locale invoke() {
        return Locale.getDefault();
    }
}
