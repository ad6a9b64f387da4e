/*
 * Unchecked exception whose constructor requires a non-null message string.
 */
package com.velleto.investgeros.core.exceptions

class UnexpectedException(message: String) : RuntimeException(message)
