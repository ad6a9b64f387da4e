/*
 * Immutable pairing of a portfolio id with a Long updated value.
 */
package com.velleto.investgeros.sync.data.bean

data class PortfolioUpdatedBean(val id: String, val updated: Long)
