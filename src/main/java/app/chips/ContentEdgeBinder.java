/*
 * Stateless singleton that, for each view holder it is given, registers a ContentEdgeBackground
 * tied to that holder through c.
 */
package app.chips;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import lu.a_2;

import px.g0_2;

final class ContentEdgeBinder extends u_2 implements l_2 {
    public static final ContentEdgeBinder INSTANCE = new ContentEdgeBinder();

    ContentEdgeBinder() {
        super(1);
    }


    public final void bind(a_2 adapterViewHolder) {
        s_2.g(adapterViewHolder, "$this$adapterDelegate");

        // Each holder gets its own ContentEdgeBackground, because that object keeps the holder in
        // order to read its current item.
        adapterViewHolder.c(new ContentEdgeBackground(adapterViewHolder));
    }

    @Override
    public Object invoke(Object obj) {
        bind((a_2)obj);

        return g0_2.a;
    }
}
