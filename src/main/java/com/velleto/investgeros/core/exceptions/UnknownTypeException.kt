/*
 * Unchecked exception whose only input is the description string it passes on as its message.
 */
package com.velleto.investgeros.core.exceptions

class UnknownTypeException(desc: String) : RuntimeException(desc)
