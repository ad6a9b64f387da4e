package com.velleto.investgeros.subscriptions.capusta

/**
 * The kinds of message the Capusta payment sheet shows; each is the icon drawn beside the text.
 */
object CapustaMessageCodes {
    val ERROR = com.velleto.investgeros.R.drawable.ic_alert
    val INFO = com.velleto.investgeros.R.drawable.ic_info
    val SUCCESS = com.velleto.investgeros.R.drawable.ic_checked
}
