@file:JvmName("ViewForms")

package app.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.core.AppVersion
import com.google.android.material.appbar.AppBarLayout

/*
 * The view, snackbar and fragment helpers of this package's XxxKt classes in the extension form
 * their Kotlin callers use, each handing on to the helper it names, and the few view helpers the
 * callers use that have no other form.
 */

fun View.showSnackbarText(text: CharSequence, style: SnackbarStyle = SnackbarStyle.REGULAR) =
    SnackbarUtilsKt.showSnackbarText(this, text, style)

fun Fragment.requireParentView(): View = FragmentExtensionsKt.requireParentView(this)

/** The view of the parent fragment; throws while there is none. */
val Fragment.parentFragmentView: View get() = requireParentView()

fun Context.dpToPx(dp: Int): Float = AndroidUtilsKt.dpToPx(this, dp)

fun Context.getAppVersion(): AppVersion = AndroidUtilsKt.getAppVersion(this)

/** Hides the view when [gone] is true and shows it otherwise. */
fun View.setGone(gone: Boolean) = setVisible(!gone)

infix fun View.visibleIf(visible: Boolean) = setVisible(visible)

fun View.rotate(toDegree: Float, onEnd: ((View) -> Unit)? = null) = rotateTo(toDegree, onEnd)

/** Puts the app bar back at a scroll offset read with [getInset]. */
fun AppBarLayout.applyInset(inset: Int) {
    appBarOffset = inset
}

fun AppBarLayout.getInset(): Int = appBarOffset

/** The app bar's scroll offset, kept by a screen while its view is recreated. */
object AppBarScroll {
    fun getRange(appBar: AppBarLayout): Int = appBar.appBarOffset

    fun setRange(appBar: AppBarLayout, range: Int) {
        appBar.appBarOffset = range
    }
}

fun org.joda.time.DateTime.toStartOfDay(): org.joda.time.DateTime =
    DateTimeExtensionsKt.toStartOfDay(org.joda.time.b_2(millis)).toDateTime()
