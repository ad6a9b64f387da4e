@file:JvmName("AllocationForms")

package app.transaction2

// The Kotlin form of HoldingCalculationsKt.profitOrLoss under the name the allocation charts use:
// the holding's value at the current price, in the holding's currency.
val Holding.profitLoss: Float get() = HoldingCalculationsKt.profitOrLoss(this)
