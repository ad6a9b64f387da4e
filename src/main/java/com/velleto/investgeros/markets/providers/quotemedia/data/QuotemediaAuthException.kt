/*
 * Unchecked exception with no message or cause, distinguished only by its type.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data

class QuotemediaAuthException : RuntimeException()
