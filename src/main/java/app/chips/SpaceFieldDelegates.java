/*
 * Builds the list-row delegate for SpaceField items on the spaceField layout. It pairs a type-only
 * matcher with the shared SpaceItemBinder and SpaceItemInflater, and spacers take no click
 * listener.
 */
package app.chips;

import app.res.Layouts;

import cy.q_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ku.b_2;

public abstract class SpaceFieldDelegates {

    public static final b_2 createSpaceDelegate() {
        final class ItemMatcher extends Lambda implements q_2 {
            ItemMatcher() {
                super(3);
            }

            /**
             * Ignores payloads and index; only the item's type decides.
             */
            public final Boolean matches(Object item, List payloads, int index) {
                Intrinsics.checkNotNullParameter(payloads, "$noName_1");

                return item instanceof SpaceField;
            }

            @Override
            public Object n(Object obj, Object obj2, Object obj3) {
                return matches(obj, (List) obj2, ((Number) obj3).intValue());
            }
        }

        return new lu.b_2(Layouts.spaceField, new ItemMatcher(), SpaceItemBinder.INSTANCE, SpaceItemInflater.INSTANCE);
    }

}
