package banner

import kotlinx.serialization.Serializable

/**
 * [Banner] represents a message sent to the subset of the space users.
 */
@Serializable
data class Banner(
    /**
     * Unique identifier of the banner.
     */
    val id: Long,
    /**
     * This banner will be shown only for the app code(s) in this range.
     */
    val appCode: AppCode = AppCode(),
    /**
     * This banner will be shown for users matching this category.
     */
    val user: User = User.ALL,
    /**
     * If dismiss button should be presented.
     */
    val showCloseButton: Boolean = false,
    /**
     * Icon displayed in left corner of the banner.
     */
    val icon: Icon? = null,
    /**
     * Title of the banner will be displayed in bold font at the right to the icon.
     */
    val title: String,
    /**
     * Message of the banner.
     */
    val message: String? = null,
    /**
     * First button at the bottom of the banner.
     */
    val leftButton: Button? = null,
    /**
     * Second button at the bottom of the banner.
     */
    val rightButton: Button? = null,
    /**
     * Flag of the banner visibility.
     */
    val enabled: Boolean = true,
) {
    /**
     * [AppCode] is used to select banner only for particular app releases.
     */
    @Serializable
    data class AppCode(val min: Long = 0, val max: Long = Long.MAX_VALUE)

    /**
     * [Icon] defines icon at the left of the banner.
     */
    enum class Icon {
        /**
         * No specific info.
         */
        INFO,

        /**
         * App issue or improvement is reported.
         */
        ALERT,

        /**
         * App update is available.
         */
        UPDATE,

        /**
         * Special offer or discount is available.
         */
        DISCOUNT;
    }

    /**
     * [ButtonType] defines type of the banner buttons.
     */
    enum class ButtonType {
        /**
         * Close button.
         */
        DISMISS,

        /**
         * Buy button.
         */
        SUBS,

        /**
         * Update button.
         */
        MARKET,

        /**
         * Open link button.
         */
        LINK;
    }

    /**
     * [Button] defines action to be performed after 'click-event' happened.
     */
    @Serializable
    data class Button(
        val type: ButtonType,
        val title: String? = null,
        val link: String? = null,
        val closeOnClick: Boolean = true,
    )

    /**
     * [User] defines user category who the [Banner] will be shown to.
     */
    enum class User {
        /**
         * Entries are encoded by their names, so renaming one makes earlier encoded banners fail
         * to decode. ALL is the default for Banner.user, so a banner without a user field matches
         * both FREE and PREMIUM users.
         */
        FREE,
        PREMIUM,
        ALL,
    }

    /**
     * Though empty, it lets extension functions and properties be declared on Banner.Companion and
     * called through the class name; removing it breaks any such extension.
     */
    companion object
}
