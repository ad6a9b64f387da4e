/*
 * Adds a bottom gap below each RecyclerView item except the one at the last adapter position. The
 * gap size is read from a dimension resource the first time it is needed and then kept in
 * cachedSpacing.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacingResId;
    private Integer cachedSpacing;

    public SpacingItemDecoration(int spacingResId) {
        this.spacingResId = spacingResId;
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Throws if the RecyclerView has no adapter when offsets are requested.
        Intrinsics.checkNotNull(adapter);
        int lastIndex = adapter.getItemCount() - 1;

        // With 3 items lastIndex is 2, so positions 0 and 1 get spacing. A view reporting
        // NO_POSITION (-1) also gets it, unless the adapter is empty and lastIndex is -1 too.
        if (position != lastIndex) {
            // The spacing is read from resources once and reused afterwards.
            int spacing =
                    cachedSpacing != null ? cachedSpacing : parent.getResources()
                            .getDimensionPixelOffset(spacingResId);
            cachedSpacing = spacing;

            outRect.bottom = spacing;
        }
    }
}
