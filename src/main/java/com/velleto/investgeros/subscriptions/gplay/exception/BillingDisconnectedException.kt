/*
 * Unchecked exception that carries no message, code or cause of its own.
 */
package com.velleto.investgeros.subscriptions.gplay.exception

class BillingDisconnectedException : RuntimeException()
