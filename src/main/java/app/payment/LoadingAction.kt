package app.payment

/**
 * Tells the YooKassa sheet that a payment is being checked: only the progress shows.
 */
object LoadingAction
