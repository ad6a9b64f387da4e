/*
 * Top-level wrapper whose data array becomes a list of payout entries.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

data class BcsPayoutResponseBean(val data: List<BcsPayoutDataItemBean>)
