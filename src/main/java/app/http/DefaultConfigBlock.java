/*
 * A singleton one-argument function that serves as EngineConfig's default configBlock: invoke
 * casts its argument to z_2.a_2, calls configure, then returns g0_2.a.
 */
package app.http;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import px.g0_2;

import s10.z_2;

final class DefaultConfigBlock extends u_2 implements l_2 {
    public static final DefaultConfigBlock INSTANCE = new DefaultConfigBlock();

    DefaultConfigBlock() {
        super(1);
    }

    public final void configure(z_2.a_2 builder) {
        s_2.g(builder, "$this$null");
        builder.h(false);
        builder.i(false);
        builder.R(true);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a z_2.a_2 fails this cast.
        configure((z_2.a_2) obj);
        return g0_2.a;
    }
}
