/*
 * Extension helpers for Android views: animated fade and rotation, visibility, margins, padding,
 * tint, layout inflation and the soft keyboard. Each helper acts on its receiver at once and keeps
 * no state of its own. The two animation helpers use the view's shared property animator and call
 * their end callback only after the animation finishes.
 */
@file:JvmName("ViewVisibility")

package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Alpha is left at 0 after the fade, so calling show later makes the view VISIBLE but still
 * transparent unless alpha is reset.
 */
fun View.fadeOutAndHide(duration: Long, onEnd: ((View) -> Unit)? = null) {
    animate().apply {
        setDuration(duration)
        alpha(0f)
        // The listener is set on the view's shared animator, so it replaces any listener an
        // earlier animation left there.
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view is already GONE when onEnd runs.
                hide()
                onEnd?.invoke(this@fadeOutAndHide)
            }
        })
        setInterpolator(DecelerateInterpolator())
        start()
    }
}

inline val View.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(context)
    }

fun View.hide() {
    visibility = View.GONE
}

fun View.hideKeyboard(): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * With attachToRoot false, the parent only supplies layout params and the caller must add the
 * returned view itself.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

inline fun View.setOnFocusChange(crossinline l: (hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> l(hasFocus) }
}

/**
 * Rotates to an absolute angle over 200 ms, so calling it twice with 180 turns the view once and
 * the second call leaves it in place.
 */
fun View.rotateTo(rotation: Float, onEnd: ((View) -> Unit)? = null) {
    animate()
        .setDuration(200)
        .rotation(rotation)
        .apply {
            // With no onEnd, no listener is set, so one left on this view's animator by an earlier
            // animation can still fire.
            if (onEnd != null) {
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // onEnd is skipped if the view was detached while rotating.
                        if (isAttachedToWindow) {
                            onEnd(this@rotateTo)
                        }
                    }
                })
            }
            start()
        }
}

/**
 * Only MarginLayoutParams are changed; other params are left as they are. The new margins apply at
 * the next layout pass, since nothing here requests one.
 */
fun View.setHorizontalMargins(margins: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = margins
        params.rightMargin = margins
    }
}

inline fun ContentLoadingProgressBar.setLoading(loading: Boolean) {
    if (loading) {
        show()
    } else {
        hide()
    }
}

inline fun View.setStartPadding(padding: Int) {
    setPaddingRelative(padding, paddingTop, paddingRight, paddingBottom)
}

/**
 * The cast fails unless the current item animator is a SimpleItemAnimator.
 */
inline fun RecyclerView.setAnimationsEnabled(enabled: Boolean) {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = enabled
}

inline fun ImageView.setTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * Hidden means GONE rather than INVISIBLE, so the view takes no layout space.
 */
inline fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Asks the input method to show the keyboard first and forces a toggle only if that request is
 * refused. Returns true whatever the outcome.
 */
fun View.toggleKeyboard(): Boolean {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (!manager.showSoftInput(this, 0)) {
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
    return true
}

fun View.show() {
    visibility = View.VISIBLE
}
