/*
 * Unchecked exception whose message quotes the given TransactionType, giving "Not supported
 * transaction type '<type>'".
 */
package com.velleto.investgeros.core.exceptions

import transaction.TransactionType

class NotSupportedTransactionTypeException(private val type: TransactionType) :
    RuntimeException("Not supported transaction type '$type'")
