/*
 * Gives the value's toString text, or null for a null value.
 */
package app.firebase

internal object ToStringMapper : (Any?) -> String? {
    override fun invoke(raw: Any?): String? =
        raw?.toString()
}
