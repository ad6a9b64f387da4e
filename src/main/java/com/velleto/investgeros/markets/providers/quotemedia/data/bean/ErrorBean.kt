/*
 * Error payload pairing a faultstring message with an integer faultcode.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class ErrorBean(val faultstring: String, val faultcode: Int)
