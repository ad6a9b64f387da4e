/*
 * Subclass of Gson's TypeToken that records HashMap<Any, Any> as a generic type available at
 * runtime.
 */
package com.velleto.investgeros.core.data.prefs

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<HashMap<Any, Any>>()
