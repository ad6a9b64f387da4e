/*
 * Fetches the ad adapter delegates for a fragment from its application, which must implement
 * AdsAdapterDelegateProvider or the cast throws.
 */
@file:JvmName("AdsFragmentsKt")

package app.ads2

import androidx.fragment.app.Fragment
import app.adapter.AdapterDelegate
import com.velleto.investgeros.ads.api.AdsAdapterDelegateProvider

fun Fragment.getAdapterDelegates(): Array<AdapterDelegate> =
    requireContext().applicationContext
        .let { it as AdsAdapterDelegateProvider }
        .adapterDelegates()
