/*
 * Produces a Mapping whose transaction-type map and ticker map both come from k0_2.i(); Mapping
 * passes the singleton to l_2.a to form DEFAULT_LAZY.
 */
package app.importing.model;

import cy.a_2;

import dy.u_2;

import qx.k0_2;

final class DefaultMappingFactory extends u_2 implements a_2 {
    public static final DefaultMappingFactory instance = new DefaultMappingFactory();

    DefaultMappingFactory() {
        super(0);
    }

    @Override
    public final Mapping invoke() {
        return new Mapping(k0_2.i(), k0_2.i());
    }
}
