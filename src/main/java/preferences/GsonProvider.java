/*
 * Each invoke() builds a new bt.d_2; PreferenceStore passes INSTANCE to l_2.a for its gsonLazy
 * field.
 */
package preferences;

import dy.u_2;

final class GsonProvider extends u_2 implements cy.a_2 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    GsonProvider() {
        super(0);
    }

    @Override
    public final bt.d_2 invoke() {
        return new bt.d_2();
    }
}
