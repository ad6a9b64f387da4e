/*
 * Response wrapper holding a single dividends table in the shared column-and-row form.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

class MoexResponseDividendsBean(val dividends: MoexDataBean)
