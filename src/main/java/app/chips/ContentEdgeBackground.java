/*
 * Sets the row's background from the edge of the ContentEdgeField it holds, with a separate
 * drawable for the top and bottom edges.
 */
package app.chips;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import java.util.List;

import lu.a_2;

import px.g0_2;

import resources.Drawables;

final class ContentEdgeBackground extends u_2 implements l_2 {
    final a_2 adapterDelegate;

    ContentEdgeBackground(a_2 adapterViewHolder) {
        super(1);
        this.adapterDelegate = adapterViewHolder;
    }

    /**
     * The list argument is only passed to s_2.g. The result depends solely on the held item's
     * edge, which is read again on every call.
     */
    public final void updateBackground(List list) {
        s_2.g(list, "it");
        ContentEdgeField.Edge edge = ((ContentEdgeField) adapterDelegate.e()).getEdge();
        switch (edge) {
            case BOTTOM:
                adapterDelegate.itemView.setBackgroundResource(Drawables.bg_content_edge_bottom);
                break;
            case TOP:
                adapterDelegate.itemView.setBackgroundResource(Drawables.bg_content_edge_top);
                break;
            default:
                break;
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Forwards to updateBackground. The cast fails if obj is not a List.
        updateBackground((List)obj);

        return g0_2.a;
    }
}
