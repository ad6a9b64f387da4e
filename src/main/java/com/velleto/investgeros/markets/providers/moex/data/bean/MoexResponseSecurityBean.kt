/*
 * Response wrapper holding one boards table in the shared column-and-row form.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

class MoexResponseSecurityBean(val boards: MoexDataBean)
