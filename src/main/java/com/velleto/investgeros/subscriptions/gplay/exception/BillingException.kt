/*
 * Open unchecked base exception that keeps an integer error code beside its message.
 */
package com.velleto.investgeros.subscriptions.gplay.exception

open class BillingException(
    private val errorCode: Int,
    message: String
) : RuntimeException(message)
