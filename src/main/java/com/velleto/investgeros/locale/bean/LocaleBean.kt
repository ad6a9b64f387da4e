/*
 * Serializable pair of an optional country code and message, both null when absent.
 */
package com.velleto.investgeros.locale.bean

import kotlinx.serialization.Serializable

@Serializable
class LocaleBean(val countryCode: String? = null, val message: String? = null)
