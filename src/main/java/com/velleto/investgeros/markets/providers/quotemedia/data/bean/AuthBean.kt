/*
 * Holds a token string, which stays null when the JSON has none.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class AuthBean(val token: String?)
