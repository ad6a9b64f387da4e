/*
 * Immutable pairing of a transactions id with a Long updated value.
 */
package com.velleto.investgeros.sync.data.bean

data class TransactionsUpdatedBean(val id: String, val updated: Long)
