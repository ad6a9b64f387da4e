/*
 * Unchecked exception whose message is optional and stays null when no message is given.
 */
package com.velleto.investgeros.core.exceptions

class EmptyDataException(message: String?=null) : RuntimeException(message)
