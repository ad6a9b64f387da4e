/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and
 * IllegalArgumentException and reports them through the analytics tracker taken from the context,
 * instead of crashing.
 */
package com.velleto.investgeros.common.ui.widget.recycler

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.trackerFrom

class FixedLinearLayoutManager(
    private val context: Context,
) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // This exception goes to both the tracker and logcat. IllegalArgumentException goes
            // only to the tracker, after an info message.
            context.trackerFrom().logException(e)
            Log.e("Hack", "meet a IOOBE in RecyclerView", e)
        } catch (e: IllegalArgumentException) {
            context.trackerFrom().logInfo("strange case in FixedLinearLayoutManager")
            context.trackerFrom().logException(e)
        }
    }

}
