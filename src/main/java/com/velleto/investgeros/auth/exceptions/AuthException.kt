package com.velleto.investgeros.auth.exceptions

/**
 * A failed sign-in that the sign-in screen reported without an error of its own.
 */
class AuthException(message: String) : Exception(message)
