/*
 * Produces a MappingLists whose two lists both come from p_2.k(); MappingLists passes the
 * singleton to l_2.a to build its DEFAULT_LAZY field.
 */
package app.importing.model;

import cy.a_2;

import dy.u_2;

import qx.p_2;

final class DefaultListFactory extends u_2 implements a_2 {
    public static final DefaultListFactory instance = new DefaultListFactory();

    DefaultListFactory() {
        super(0);
    }

    @Override
    public final MappingLists invoke() {
        return new MappingLists(p_2.k(), p_2.k());
    }
}
