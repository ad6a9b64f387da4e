/*
 * BillingException subclass that adds nothing but a distinct type callers can catch.
 */
package com.velleto.investgeros.subscriptions.gplay.exception

class BillingServiceUnavailableException(code: Int, message: String) : BillingException(code, message)
