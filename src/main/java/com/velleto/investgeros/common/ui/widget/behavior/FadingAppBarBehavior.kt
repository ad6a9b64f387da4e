/*
 * Fades and shrinks one child view of an AppBarLayout as the bar collapses. XML attributes supply
 * the view id and the scale reached at full collapse. onLayoutChild resolves the view, and from
 * then on each setTopAndBottomOffset call turns the offset into the view's alpha and scale before
 * the base behavior moves the bar.
 */
package com.velleto.investgeros.common.ui.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ids2.R
import com.google.android.material.appbar.AppBarLayout

        class FadingAppBarBehavior : AppBarLayout.Behavior {
            private var appBarLayout: AppBarLayout? = null
            private var fadingView: View? = null
            private var fadingViewId: Int = 0
            /**
             * Scale the view reaches when the bar is fully collapsed; it is 0 when the attribute
             * is missing.
             */
            private var scaleFactor: Float = 0.toFloat()

            constructor() {}

            constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
                val a = context.obtainStyledAttributes(
                        attrs,
                        R.styleable.FadingAppBarBehavior
                )

                fadingViewId = a.getResourceId(R.styleable.FadingAppBarBehavior_fadingViewId, 0)
                scaleFactor = a.getFloat(R.styleable.FadingAppBarBehavior_scaleFactor, 0f)
                a.recycle()
            }

            override fun setTopAndBottomOffset(offset: Int): Boolean {
                val appBarLayout = appBarLayout
                val fadingView = fadingView
                if (appBarLayout != null && fadingView != null) {
                    val appBarTotalScrollRange = appBarLayout.totalScrollRange
                    var correctTotalScrollRange = appBarTotalScrollRange
                    // A bar with nothing to scroll reports a range of 0, so 1 stands in to avoid
                    // dividing by zero.
                    if (appBarTotalScrollRange == 0) {
                        correctTotalScrollRange = 1
                    }

                    // alpha
                    val alpha =
                            (correctTotalScrollRange - Math.abs(offset))
                                    .toFloat() / correctTotalScrollRange.toFloat()
                    // Scale runs linearly from 1 down to scaleFactor. With range 200, offset -100
                    // and scaleFactor 0.5: alpha = 100/200 = 0.5, diff = 200 - 50 = 150, scale =
                    // 0.75. At offset -200 the alpha is 0 and the scale is 0.5.
                    val diff =
                            correctTotalScrollRange - Math.abs(offset * (1 - scaleFactor))
                    val scale = diff / correctTotalScrollRange

                    fadingView.alpha = alpha
                    fadingView.scaleX = scale
                    fadingView.scaleY = scale
                }
                // The base call runs even when no view is resolved, so the bar still scrolls.
                return super.setTopAndBottomOffset(offset)
            }

            override fun onLayoutChild(
                    parent: CoordinatorLayout,
                    abl: AppBarLayout,
                    layoutDirection: Int
            ): Boolean {
                val handled = super.onLayoutChild(parent, abl, layoutDirection)
                // The lookup happens once. If the id matches no view, fadingView stays null and
                // the lookup is retried on each layout. Until it succeeds, no fading is applied.
                if (fadingViewId > 0 && fadingView == null) {
                    appBarLayout = abl
                    fadingView = abl.findViewById(fadingViewId)
                }

                return handled
            }
        }
