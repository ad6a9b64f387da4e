package com.velleto.investgeros.common.data.controllers

import account2.KeyValueStore
import android.content.Context

/**
 * Remembers which tap-target hints were shown, by key, so each hint is shown once; the keys are
 * kept in the "tap_target_hints" preferences. contains answers whether the hint is still to be
 * shown, which is how every caller reads it (show when true, then put).
 */
class TapTargetHintControllerImpl(context: Context) : KeyValueStore {

    private val preferences = context.getSharedPreferences("tap_target_hints", Context.MODE_PRIVATE)

    override fun contains(version: String): Boolean = !preferences.getBoolean(version, false)

    override fun put(name: String) {
        preferences.edit().putBoolean(name, true).apply()
    }
}
