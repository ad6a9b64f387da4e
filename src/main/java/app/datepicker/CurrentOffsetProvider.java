/*
 * Returns, on each invoke, the Integer read from k_2.f().e(); DateFormatter passes the singleton
 * to l_2.a to build its currentOffset field.
 */
package app.datepicker;

import cy.a_2;

import dy.u_2;

import org.joda.time.k_2;

final class CurrentOffsetProvider extends u_2 implements a_2 {
    public static final CurrentOffsetProvider instance = new CurrentOffsetProvider();

    CurrentOffsetProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return k_2.f().e();
    }
}
