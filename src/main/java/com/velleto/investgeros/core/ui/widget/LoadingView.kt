/*
 * A view that delays its appearance and, once shown, stays visible for a minimum time, so that
 * short tasks do not cause a brief flash. show() posts showRunnable to run after 500 ms. dismiss()
 * cancels any pending show. It hides the view at once if the view was never shown, has been
 * visible for at least 300 ms, or immediate is true. Otherwise it posts hideRunnable for the
 * remaining time. The mPosted flags stop the same runnable from being posted twice, and both
 * attaching and detaching drop any pending callbacks.
 */
package com.velleto.investgeros.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.r0_2
import app.ids2.ColorIds
import app.ui.show
import app.ui.tint

class LoadingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : r0_2(context, attrs, defStyleAttr) {
    /**
     * Both this value and showDelay are in milliseconds.
     */
    private val minShowTime = 300
    private val showDelay = 500
    /**
     * A value of -1 means the view has not been made visible since the last show() call.
     * showRunnable sets it to the current time.
     */
    internal var mStartTime = -1L
    internal var mPostedHide = false
    internal var mPostedShow = false
    internal var mDismissed = false

    init {
        // ColorIds.colorAccent names a layout in this build, so the accent colour is read.
        tint(com.velleto.investgeros.R.color.colorAccent, true)
    }

    private val hideRunnable = Runnable {
        mPostedHide = false
        mStartTime = -1L
        visibility = View.GONE
    }

    private val showRunnable = Runnable {
        mPostedShow = false
        // This guard stops a dismiss() that arrives between posting and running from being
        // overridden by a late show.
        if(!mDismissed) {
            mStartTime = System.currentTimeMillis()
            // the View extension, not this class's own show()
            (this as View).show()
        }
    }

    private fun cancelCallbacks() {
        removeCallbacks(hideRunnable)
        removeCallbacks(showRunnable)
    }

    @Synchronized
    fun dismiss(immediate: Boolean) {
        mDismissed = true
        removeCallbacks(showRunnable)
        mPostedShow = false
        val diff = System.currentTimeMillis() - mStartTime
        // Example: the view became visible at 1000 ms and dismiss() is called at 1100 ms. diff is
        // 100, which is under 300, so the hide is posted to run after 200 ms.
        if (immediate || diff >= minShowTime || mStartTime == -1L) visibility = View.GONE
        else {
            if (!mPostedHide) {
                postDelayed(hideRunnable, minShowTime - diff)
                mPostedHide = true
            }
        }
    }

    @Synchronized
    fun show() {
        // Resetting the start time means a dismiss() that arrives before the delayed show has run
        // hides the view immediately.
        mStartTime = -1L
        mDismissed = false
        removeCallbacks(hideRunnable)
        mPostedHide = false
        if(!mPostedShow) {
            postDelayed(showRunnable, showDelay.toLong())
            mPostedShow = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any show or hide posted before attaching is discarded rather than run against the newly
        // attached view.
        cancelCallbacks()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCallbacks()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
