package app.chips

/**
 * An action sent from a field row to the screen that shows the list: a click, a text change, a
 * picked value. Screens receive every row action under this type and tell them apart by class;
 * [id] names the row it came from, 0 for actions that name none.
 */
abstract class FieldAction {
    open val id: Int get() = 0
}
