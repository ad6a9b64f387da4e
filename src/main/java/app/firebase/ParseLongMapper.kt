/*
 * Parses the value's text as a Long: "42" gives 42, "4.2" gives null.
 */
package app.firebase

internal object ParseLongMapper : (Any?) -> Long? {
    override fun invoke(raw: Any?): Long? =
        raw?.toString()?.toLongOrNull()
}
