/*
 * Response wrapper holding an optional borders table, left null when the JSON lacks it.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

class MoexResponseCandleBordersBean(val borders: MoexDataBean?)
