package app.subscription

/**
 * Gives the currency of the payments (the first offered plan's price currency). Kotlin form of
 * ItemMapper.java, whose suspend member can't be written in Java.
 */
interface ItemMapper {
    suspend fun map(): String?
}
