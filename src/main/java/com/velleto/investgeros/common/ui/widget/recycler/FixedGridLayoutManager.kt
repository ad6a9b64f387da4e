/*
 * A GridLayoutManager whose layout pass catches IndexOutOfBoundsException and writes it to logcat
 * instead of letting it crash the app.
 */
package com.velleto.investgeros.common.ui.widget.recycler

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedGridLayoutManager(
    context: Context,
    spanCount: Int,
) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught; any other exception still propagates.
            Log.e("Hack", "meet a IOOBE in RecyclerView", e)
        }
    }
}
