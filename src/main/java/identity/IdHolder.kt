package identity

/**
 * Names a list item or an action target. Items whose ids are equal are the same row when a list is
 * diffed, and an action carries the holder of the row it came from.
 */
interface IdHolder {
    val id: Any
}
