/*
 * Extension property that reads and writes an AppBarLayout's vertical offset through its
 * CoordinatorLayout behavior; the casts fail for any other params or behavior.
 */
package app.ui

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

inline var AppBarLayout.appBarOffset: Int
    get() = ((layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior).topAndBottomOffset
    set(value) {
        ((layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior).setTopAndBottomOffset(value)
    }
