package transaction.alert

import app.transaction2.BrokerFee
import transaction.TransactionType

/**
 * One side (opening or closing) of a transaction as the editor shows it: the side is shown when
 * it has a sell analysis, and its amount field when the input is fixed to that side.
 */
data class TransactionAlert(
    val type: TransactionType,
    val price: Float,
    val quantity: Float,
    val date: Long,
    val fees: BrokerFee,
    val disableInput: Boolean,
    val hasSellAnalysis: Boolean,
    val priceHint: Int?,
)
