@file:JvmName("SpanForms")

package app.span

import android.content.Context
import note.Note
import resources.IconResourceIds

/* The span builders of SpanUtilsKt in the extension form their Kotlin callers use. */

fun Note?.buildValueSpan(context: Context, iconRes: Int = IconResourceIds.linkIcon): CharSequence? =
    SpanUtilsKt.buildValueSpan(this, context, iconRes)

fun Note.Portfolio.buildTitleSpan(context: Context): CharSequence = SpanUtilsKt.buildTitleSpan(this, context)
