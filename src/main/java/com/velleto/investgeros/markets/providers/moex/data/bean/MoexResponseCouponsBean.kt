/*
 * Response wrapper with two tables, coupons and amortizations, both declared non-null.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

class MoexResponseCouponsBean(val coupons: MoexDataBean, val amortizations: MoexDataBean)
