/*
 * Returns one entry or none, by the kind the containing class reports: Function gives e_2.F.a with
 * false, SuspendFunction gives it with true, and any other kind gives an empty list.
 */
package ry

import i00.n_2

internal class d_2(
    storageManager: n_2,
    containingClass: b_2
) : c00.e_2(
    storageManager,
    containingClass
) {
    override fun i(): List<e_2> {
        return when ((l() as b_2).X0()) {
            c_2.Function ->
                listOf(e_2.F.a(l() as b_2, false))

            c_2.SuspendFunction ->
                listOf(e_2.F.a(l() as b_2, true))

            else -> emptyList()
        }
    }
}
