/*
 * Serializable product entry from remote config; any field with a default may be missing from the
 * input and takes that default.
 */
package com.velleto.investgeros.remoteconfig.data.bean

import kotlinx.serialization.Serializable

@Serializable
class RemoteProduct(
    val id: String,
    val highlight: Boolean = false,
    val showDiscount: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
    val price: Float = 0f,
    val period: String? = null
)
