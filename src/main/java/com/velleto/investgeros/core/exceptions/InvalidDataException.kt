/*
 * Unchecked exception whose constructor requires a non-null message string.
 */
package com.velleto.investgeros.core.exceptions

class InvalidDataException(message: String) : RuntimeException(message)
