/*
 * Response wrapper holding an optional candles table, left null when the JSON lacks it.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

class MoexResponseCandlesBean(val candles: MoexDataBean?)
