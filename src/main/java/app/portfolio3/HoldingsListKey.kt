package app.portfolio3

import identity.IdHolder

/**
 * Ids of the fixed rows of the holdings list. Section ids start at 1, so that the per-market
 * section ids (OPENED_HOLDINGS_BY_MARKET_SECTION.id * (ordinal + 1) + idOffset()) stay apart from
 * each other and, being above idOffset(), from these.
 */
enum class HoldingsListKey : IdHolder {
    CASH_SECTION,
    OPENED_HOLDINGS_SECTION,
    OPENED_HOLDINGS_BY_MARKET_SECTION,
    CLOSED_HOLDINGS_SECTION,
    OFFER_IMPORT;

    override val id: Int get() = ordinal + 1

    companion object {
        fun idOffset(): Int = entries.size
    }
}
