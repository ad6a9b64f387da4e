/*
 * Response wrapper with two optional tables, securities and marketdata, either of which may be
 * null.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

class MoexResponseTickersBean(val securities: MoexDataBean?, val marketdata: MoexDataBean?)
