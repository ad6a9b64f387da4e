/*
 * Kotlin extension forms of the holding and transaction calculations: each member passes its
 * receiver, plus the ticker for calculateProfit, to one static method of HoldingCalculationsKt or
 * TransactionCalculationsKt and returns its result unchanged, so any rule about nulls, signs or
 * currencies lives there. Several names differ from the target methods, such as marketValue for
 * currentValue and dailyChange for dailyChangeValue.
 */
@file:JvmName("CalculationForms")

package app.transaction2

import app.model3.Ticker2

// Kotlin forms of the calculations in HoldingCalculationsKt and TransactionCalculationsKt, under
// the names their Kotlin callers use.

fun Holding.costBasis(): Float = HoldingCalculationsKt.costBasis(this)

/**
 * The function and the property named marketValue both call currentValue, so either form gives the
 * same figure.
 */
fun Holding.marketValue(): Float = HoldingCalculationsKt.currentValue(this)

val Holding.marketValue: Float get() = HoldingCalculationsKt.currentValue(this)

fun Holding.quotedValue(): Float = HoldingCalculationsKt.quotedValue(this)

fun Holding.dailyChange(): Float = HoldingCalculationsKt.dailyChangeValue(this)

/** A holding with no amount left. */
val Holding.isClosed: Boolean get() = HoldingCalculationsKt.hasNoAmount(this)

/**
 * The cast is unchecked; the result is taken to be a list of Holding.
 */
@Suppress("UNCHECKED_CAST")
fun List<Holding>.filterRelevant(): List<Holding> = HoldingCalculationsKt.filterRelevant(this) as List<Holding>

fun Transaction.isClosed(): Boolean = TransactionCalculationsKt.isClosed(this)

fun Transaction.isCashRegion(): Boolean = TransactionCalculationsKt.isCashRegion(this)

fun Transaction.openValue(): Float = TransactionCalculationsKt.getOpenValue(this)

fun Transaction.signedOpenValue(): Float = TransactionCalculationsKt.getSignedOpenValue(this)

fun Transaction.closeValue(): Float = TransactionCalculationsKt.getCloseValue(this)

fun Transaction.signedCloseValue(): Float = TransactionCalculationsKt.getSignedCloseValue(this)

fun Transaction.openFee(): Float = TransactionCalculationsKt.getOpenFee(this)

fun Transaction.closeFee(): Float = TransactionCalculationsKt.getCloseFee(this)

fun Transaction.closeFeeIfClosed(): Float = TransactionCalculationsKt.getCloseFeeIfClosed(this)

fun Transaction.openCommission(): Float = TransactionCalculationsKt.getOpenCommission(this)

fun Transaction.incomeTaxAmount(): Float = TransactionCalculationsKt.incomeTaxAmount(this)

fun Transaction.incomeTaxRate(): Float = TransactionCalculationsKt.incomeTaxRate(this)

fun Transaction.gainOrLoss(): Float = TransactionCalculationsKt.getGainOrLoss(this)

/**
 * ticker is nullable and handed on as is.
 */
fun Transaction.calculateProfit(ticker: Ticker2?): TransactionProfit = TransactionCalculationsKt.calculateProfit(this, ticker)
