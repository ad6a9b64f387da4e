package app.ui

import java.text.DateFormat
import java.util.Date

/** Today's date in the device's medium date format: the first text of a note made for a transaction. */
fun String.Companion.currentDate(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
