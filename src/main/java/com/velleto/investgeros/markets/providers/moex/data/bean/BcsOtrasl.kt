/*
 * Declares two constants, upcoming and closed, named in lowercase exactly as written.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

enum class BcsOtrasl {
    upcoming, closed
}
