/*
 * Unchecked exception for the import flow that requires a non-null message.
 */
package com.velleto.investgeros.importing.data.exceptions

import identity.IdHolder

class ImportFlowException(override val message: String, field: IdHolder? = null) :
    RuntimeException(message)
