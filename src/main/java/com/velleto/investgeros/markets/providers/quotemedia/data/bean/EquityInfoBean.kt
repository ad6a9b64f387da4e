/*
 * Holds one longname string for an equity, read from JSON.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class EquityInfoBean(val longname: String)
