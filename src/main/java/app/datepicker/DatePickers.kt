/*
 * Wraps the platform DatePickerDialog two ways: a callback version that reports the chosen day as
 * a Joda DateTime, and a suspending version that returns epoch millis. Both convert between Joda's
 * 1-based months and the dialog's 0-based months.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import app.ids2.StyleIds
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTime

fun showDatePicker(
    context: Context, date: Long = System.currentTimeMillis(),
    onDateSelected: (DateTime) -> Unit
) {
    val _date = DateTime(date)
    // The dialog takes a 0-based month, so March (monthOfYear 3) is passed as 2.
    val dialog = DatePickerDialog(
        context, StyleIds.styleBody,
        { picker, year, month, day -> notifyDateSet(onDateSelected, picker, year, month, day) },
        _date.year, _date.monthOfYear - 1, _date.dayOfMonth
    )
    dialog.show()
}

private fun notifyDateSet(
    onDateSelected: (DateTime) -> Unit,
    picker: DatePicker, year: Int, month: Int, day: Int
) {
    // Built from the current moment, so the time of day comes from now rather than from the
    // initial date; month + 1 turns the dialog's 0-based month back into Joda's.
    val date = DateTime().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day)
    onDateSelected(date)
}

// Resumes with the picked date in millis (or the initial one) when the dialog is dismissed.
suspend fun awaitDate(context: Context, date: Long = System.currentTimeMillis()): Long =
    suspendCancellableCoroutine { continuation ->
        val _date = DateTime(date)
        var unixTimeMs = date
        (DatePickerDialog(
            context,
            StyleIds.styleBody,
            { d, y, m, day ->
                val selectedDate = DateTime().withYear(y).withMonthOfYear(m + 1).withDayOfMonth(day)
                unixTimeMs = selectedDate.millis
            },
            _date.year,
            _date.monthOfYear - 1,
            _date.dayOfMonth
        )).apply {
            // A cancel makes the caller get a CancellationException; the dismiss that follows then
            // resumes an already cancelled continuation, which kotlinx ignores.
            setOnCancelListener { continuation.cancel() }
            setOnDismissListener { continuation.resume(unixTimeMs) }
            show()
        }
    }
