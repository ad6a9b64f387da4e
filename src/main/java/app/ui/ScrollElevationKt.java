/*
 * Ties a view's selected state to a NestedScrollView's scroll position, with a state list animator
 * on the view reacting to that state.
 */
package app.ui;

import android.animation.AnimatorInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ids2.ImageIds;

import dy.s_2;

public abstract class ScrollElevationKt {
    public static final void setupScrollElevation(NestedScrollView $this$setupScrollElevation, View view) {
        s_2.g($this$setupScrollElevation, "<this>");
        s_2.g(view, "view");
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(view.getContext(), ImageIds.iconId));
        // Replaces any scroll listener already set on the scroll view, since it holds only one.
        $this$setupScrollElevation.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, i, i2, i3, i4) -> updateElevation(view, scrollView, i, i2, i3, i4));
    }

    // The view is marked selected while the content can still scroll up
    private static final void updateElevation(View $view, NestedScrollView scroollView, int i, int i2, int i3, int i4) {
        s_2.g($view, "$view");
        s_2.g(scroollView, "scroollView");
        // At scroll offset 0 this is false and the view is unselected; any offset above 0 selects
        // it.
        $view.setSelected(scroollView.canScrollVertically(-1));
    }
}
