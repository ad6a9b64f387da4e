/*
 * Pairs a title with a location and a language; ceid joins them, so "US" and "en" give "US:en".
 */
package com.velleto.investgeros.news.data.bean

class NewsLocLang(val title: String, val loc: String, val lang: String) {
    val ceid: String get() = "$loc:$lang"
}
