/*
 * Passes the value through when it is a Map, else returns null.
 */
package app.firebase

internal object ToMapMapper : (Any?) -> Map<*, *>? {
    override fun invoke(raw: Any?): Map<*, *>? =
        raw as? Map<*, *>
}
