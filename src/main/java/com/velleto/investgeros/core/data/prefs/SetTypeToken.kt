/*
 * Subclass of Gson's TypeToken that records HashSet<Any> as a generic type available at runtime.
 */
package com.velleto.investgeros.core.data.prefs

import com.google.gson.reflect.TypeToken

class SetTypeToken : TypeToken<HashSet<Any>>()
