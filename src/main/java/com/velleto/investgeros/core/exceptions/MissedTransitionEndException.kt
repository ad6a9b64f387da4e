/*
 * Unchecked exception with no message and no cause, so callers can tell it apart only by its type.
 */
package com.velleto.investgeros.core.exceptions

class MissedTransitionEndException : RuntimeException()
