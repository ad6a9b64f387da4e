/*
 * Response wrapper holding one securities table in the shared column-and-row form.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

class MoexResponseSearchBean(val securities: MoexDataBean)
