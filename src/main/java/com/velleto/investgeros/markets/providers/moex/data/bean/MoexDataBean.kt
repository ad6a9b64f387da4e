/*
 * Tabular block holding a list of column names and rows, each row a list of strings.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

class MoexDataBean(val columns: List<String>, val data: List<List<String>>)
