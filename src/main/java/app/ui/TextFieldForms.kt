@file:JvmName("TextFieldForms")

package app.ui

import android.app.Activity
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/*
 * The text-field helpers of TextViewKt and the screen tracking of ScreenTrackerKt in the extension
 * form their Kotlin callers use, each handing on to the helper it names.
 */

fun TextView.setOnImeActionListener(imeAction: Int, action: () -> Unit) =
    TextViewKt.setOnImeActionListener(this, imeAction, action)

fun TextView.addTextChangedCallback(listener: (String) -> Unit): TextWatcher =
    TextViewKt.addTextChangedCallback(this, listener)

fun TextView.hideKeyboardOnDone() = TextViewKt.hideKeyboardOnDone(this)

fun EditText.moveCursorToEnd() = TextViewKt.moveCursorToEnd(this)

fun TextView.attachClearButton(onClear: (() -> Unit)? = null) = TextViewKt.attachClearButton(this, onClear)

/** Reports the screen to analytics; without an activity nothing is reported. */
fun Activity?.trackScreen(name: String) = ScreenTrackerKt.trackScreen(this, name)
