/*
 * Gives each RecyclerView item half the spacing on its left and right, no top offset and twice the
 * half below.
 */
package u5;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dy.s_2;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int halfSpacing;

    public SpacingItemDecoration(int spacing) {
        // Integer division: spacing 9 gives 4 per side, so neighbours sit 8 apart and the bottom
        // gap is 8.
        this.halfSpacing = spacing / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        s_2.g(outRect, "outRect");
        s_2.g(view, "view");
        s_2.g(parent, "parent");
        s_2.g(state, "state");
        int i = this.halfSpacing;
        outRect.left = i;
        outRect.right = i;
        outRect.top = 0;
        outRect.bottom = i * 2;
    }
}
