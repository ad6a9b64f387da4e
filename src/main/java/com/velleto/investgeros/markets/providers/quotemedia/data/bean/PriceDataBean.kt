/*
 * Price figures as Floats: last, change, open, high and low values.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class PriceDataBean(val last: Float, val change: Float, val open: Float, val high: Float, val low: Float)
