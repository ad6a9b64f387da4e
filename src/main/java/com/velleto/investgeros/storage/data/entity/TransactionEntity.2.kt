package com.velleto.investgeros.storage.data.entity

import kotlin.math.abs

/**
 * incomeTax is held as a percentage; this gives the fraction, so 13 becomes 0.13.
 */
val TransactionEntity.incomeTaxAbsolute :Float
    get() = incomeTax * 0.01f

fun TransactionEntity.calculateBrokerCloseFee(): Float {
    var brokerCloseFee = 0.0f
    if (!isClosed()) {
        return brokerCloseFee
    }
    val closedBrokerFee = this.closedBrokerFee
    if (closedBrokerFee != null) {
        // abs(amount) keeps the percent fee positive for negative amounts.
        brokerCloseFee = closedBrokerFee.transactionFeeAbsolute + // absolute fee
            closedBrokerFee.transactionFeePercent * 0.01f * abs(amount) * closePrice + // % fee from amount
            closedBrokerFee.securityFeeAbsolute * amount // fee from amount
    }
    return brokerCloseFee
}

fun TransactionEntity.calculateBrokerOpenFee(): Float {
    var brokerOpenFee = 0.0f
    val openBrokerFee = this.openBrokerFee
    if (openBrokerFee != null) {
        brokerOpenFee = openBrokerFee.transactionFeeAbsolute + // absolute fee
            openBrokerFee.transactionFeePercent * 0.01f * abs(amount) * openPrice + // % fee from amount
            openBrokerFee.securityFeeAbsolute * amount // fee from amount
    }
    return brokerOpenFee
}

fun TransactionEntity.isClosed(): Boolean {
    // A zero or negative closeDate means the transaction is still open.
    return closeDate > 0
}
