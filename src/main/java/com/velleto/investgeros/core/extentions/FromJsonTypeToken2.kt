/*
 * Subclass of Gson's TypeToken that captures Any, so it resolves to Object and not to a narrower
 * type.
 */
package com.velleto.investgeros.core.extentions

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken2 : TypeToken<Any>()
