package ui.fields

/**
 * What a [BaseViewModel] tells its screen: rows to show, a value for the screen to handle itself, a
 * message, the loading state, or an error.
 */
sealed class Event {
    data class Items(val items: List<Any>) : Event()
    data class Value(val value: Any) : Event()
    data class Message(val message: String) : Event()
    data class Loading(val loading: Boolean) : Event()
    data class Error(val error: Throwable) : Event()
}
