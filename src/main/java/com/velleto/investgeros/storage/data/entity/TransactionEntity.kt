/*
 * Realm record for a portfolio transaction, plus extension helpers that derive closed state,
 * income tax and broker fees from its fields. A transaction counts as closed once closeDate is
 * positive. calculateBrokerCloseFee depends on that check and returns 0 for open transactions,
 * while calculateBrokerOpenFee applies whenever an open fee entity is set. Both fee helpers add an
 * absolute fee, a percent of traded value and a per-unit fee.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptyPrefix
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import kotlin.math.abs

open class TransactionEntity(
    id: String = String.emptyPrefix(),
    tickerId: String = String.emptyPrefix(),
    portfolioId: String = String.emptyPrefix(),
    marketRegionId: Int = 0,
    symbol: String = String.emptyPrefix(),
    amount: Float = 0f,
    openPrice: Float = 0f,
    openDate: Long = 0,
    closePrice: Float = 0f,
    closeDate: Long = 0,
    currency: String? = null,
    incomeTax: Float = 0f,
    openBrokerFee: BrokerFeeEntity? = null,
    closedBrokerFee: BrokerFeeEntity? = null,
    transactionTypeId: Int = 0,
    created: Long = 0,
) : RealmObject() {

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_SYMBOL = "symbol"
        const val FIELD_AMOUNT = "amount"
        const val FIELD_OPEN_DATE = "openDate"
        const val FIELD_CLOSE_DATE = "closeDate"
        const val FIELD_CURRENCY = "currency"
        const val FIELD_TICKER_ID = "tickerId"
        const val FIELD_PORTFOLIO_ID = "portfolioId"
        const val FIELD_MARKET_REGION_ID = "marketRegionId"
        const val FIELD_TRANSACTION_TYPE_ID = "transactionTypeId"
    }

    @PrimaryKey
    @RealmField(FIELD_ID)
    var id: String = id

    @Index
    @Required
    @RealmField(FIELD_TICKER_ID)
    var tickerId: String = tickerId

    @Index
    @Required
    @RealmField(FIELD_PORTFOLIO_ID)
    var portfolioId: String = portfolioId

    @RealmField(FIELD_MARKET_REGION_ID)
    var marketRegionId: Int = marketRegionId

    @RealmField(FIELD_SYMBOL)
    var symbol: String = symbol

    @RealmField(FIELD_AMOUNT)
    var amount: Float = amount

    var openPrice: Float = openPrice

    @RealmField(FIELD_OPEN_DATE)
    var openDate: Long = openDate

    var closePrice: Float = closePrice

    @RealmField(FIELD_CLOSE_DATE)
    var closeDate: Long = closeDate

    @RealmField(FIELD_CURRENCY)
    var currency: String? = currency

    var incomeTax: Float = incomeTax

    var openBrokerFee: BrokerFeeEntity? = openBrokerFee

    var closedBrokerFee: BrokerFeeEntity? = closedBrokerFee

    var created: Long = created

    @RealmField(FIELD_TRANSACTION_TYPE_ID)
    var transactionTypeId: Int = transactionTypeId
}

/**
 * Converts incomeTax from a percent to a fraction, so 15 becomes 0.15.
 */
val TransactionEntity.incomeTaxAbsolute :Float
    get() = incomeTax * 0.01f

fun TransactionEntity.calculateBrokerCloseFee(): Float {
    var brokerCloseFee = 0.0f
    // Open transactions have no close fee yet, so 0 is returned even when closedBrokerFee is set.
    if (!isClosed()) {
        return brokerCloseFee
    }
    val closedBrokerFee = this.closedBrokerFee
    if (closedBrokerFee != null) {
        // Example with absolute 1, percent 0.1, security 0.02, amount 100 and closePrice 50: 1 +
        // 0.1*0.01*100*50 + 0.02*100 = 1 + 5 + 2 = 8.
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
        // Uses the same formula as the close fee, priced at openPrice, and has no closed-state
        // check.
        brokerOpenFee = openBrokerFee.transactionFeeAbsolute + // absolute fee
            openBrokerFee.transactionFeePercent * 0.01f * abs(amount) * openPrice + // % fee from amount
            openBrokerFee.securityFeeAbsolute * amount // fee from amount
    }
    return brokerOpenFee
}

/**
 * A closeDate of 0, the constructor default, means open; any positive timestamp means closed.
 */
fun TransactionEntity.isClosed(): Boolean {
    return closeDate > 0
}
