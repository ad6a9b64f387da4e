/*
 * Ties a RecyclerView's scroll events to other behaviour through OnScrollListener instances.
 * bindScrollElevation gives a view a state-list animator and marks the view selected whenever the
 * list can still scroll up. invokeOnScrollThreshold adds up vertical scroll and runs an action
 * once the total passes a fraction of the list's height.
 */
package app.ui;

import android.animation.AnimatorInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids2.ImageIds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.IntRef;
import dy.Intrinsics;

public abstract class RecyclerViewKt {

    public static final void bindScrollElevation(RecyclerView recyclerView, final View elevatedView) {
        Intrinsics.g(recyclerView, "<this>");
        Intrinsics.g(elevatedView, "view");
        // The animator loaded from ImageIds.iconId reacts to the view's selected state, which the
        // listener below toggles.
        elevatedView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(elevatedView.getContext(), ImageIds.iconId));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.g(recyclerView, "recyclerView");
                // canScrollVertically(-1) is true while content lies above the top edge, so the
                // view is selected at every offset except the very top.
                elevatedView.setSelected(recyclerView.canScrollVertically(-1));
            }
        });
    }

    public static final void invokeOnScrollThreshold(RecyclerView recyclerView, final float f, final Function0 function0) {
        Intrinsics.g(recyclerView, "<this>");
        Intrinsics.g(function0, "action");
        // intRef carries the running sum of dy between callbacks, because the anonymous listener
        // cannot reassign a captured local int.
        final IntRef intRef = new IntRef();
        // Fires the action once, after the scrolled distance exceeds the given fraction of the height
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.g(recyclerView, "recyclerView");
                // dy is signed, so scrolling back up lowers the sum. With f at 0.75 and a height
                // of 1000, the action fires once the net downward scroll exceeds 750 pixels.
                int i = intRef.element + dy;
                intRef.element = i;
                if (((float) i) > ((float) recyclerView.getHeight()) * f) {
                    // The listener removes itself before invoking the action, so a later scroll
                    // event cannot run the action again.
                    recyclerView.removeOnScrollListener(this);
                    function0.invoke();
                }
            }
        });
    }

    public static void invokeOnScrollThreshold$default(RecyclerView recyclerView, float f, Function0 function0, int i, Object obj) {
        // When bit 0 of the mask is set, the fraction falls back to 0.75.
        if ((i & 1) != 0) {
            f = 0.75f;
        }
        invokeOnScrollThreshold(recyclerView, f, function0);
    }
}
