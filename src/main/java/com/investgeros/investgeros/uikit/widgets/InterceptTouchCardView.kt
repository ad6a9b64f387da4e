package com.investgeros.investgeros.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView

/** A card that takes every touch itself, so the views inside it show but never react. */
class InterceptTouchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true
}
