/*
 * Wraps the list of screen entries found under the data key.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

class ScreenResponseBean(
    val data: List<ScreenDataItemBean>
)
