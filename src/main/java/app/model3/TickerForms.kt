@file:JvmName("TickerForms")

package app.model3

/** TickerUtilsKt.isCash as the property its Kotlin callers read. */
val Ticker2.isCash: Boolean get() = TickerUtilsKt.isCash(this)
