/*
 * BillingException subclass that passes its code and message straight to the base.
 */
package com.velleto.investgeros.subscriptions.gplay.exception

class BillingServiceDisconnectedException(code: Int, message: String) : BillingException(code, message)
