package transaction.accrued

import identity.IdHolder

/** The inputs of the accrued-interest form. */
enum class AddAccruedIntField { ACCRUED_INT, AMOUNT, DATE }

/** Tells the form's rows apart by the input each one edits. */
data class AddAccruedIntFieldHolder(val field: AddAccruedIntField) : IdHolder {
    override val id: Any get() = this.field
}
