/*
 * Unchecked wrapper that takes another throwable as its cause; its message becomes that cause's
 * toString().
 */
package com.velleto.investgeros.core.exceptions

class SilentException(e: Throwable) : RuntimeException(e)
