/*
 * Builds the list delegate for ContentEdgeField rows from the edge layout, a type matcher,
 * ContentEdgeBinder and ContentEdgeInflater.
 */
package app.chips;

import cy.q_2;

import dy.s_2;
import dy.u_2;

import java.util.List;

import ku.b_2;

import resources.Layouts;

public abstract class ContentEdgeDelegateKt {
    public static final b_2 contentEdgeDelegate() {
        final class ContentEdgeTypeMatcher extends u_2 implements q_2 {
            ContentEdgeTypeMatcher() {
                super(3);
            }

            /**
             * Matches on item type only: any ContentEdgeField matches, whatever the payloads or
             * position are.
             */
            public final Boolean invoke(Object item, List payloads, int position) {
                s_2.g(payloads, "$noName_1");
                return Boolean.valueOf(item instanceof ContentEdgeField);
            }

            @Override
            public Object n(Object item, Object payloads, Object position) {
                // Unboxes the generic arguments first. A position that is not a Number throws
                // ClassCastException.
                return invoke(item, (List) payloads, ((Number) position).intValue());
            }
        }
        return new lu.b_2(Layouts.item_content_edge_field, new ContentEdgeTypeMatcher(), ContentEdgeBinder.INSTANCE, ContentEdgeInflater.INSTANCE);
    }
}
