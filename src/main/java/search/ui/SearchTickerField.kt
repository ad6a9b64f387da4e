/*
 * List item that wraps one ticker for search results. For diffing, two fields count as the same
 * item when their ticker ids match, and as having the same content only when their tickers are
 * equal.
 */
package search.ui

import app.chips.DiffableItem
import app.chips.FieldAction
import app.model3.Ticker2 as Ticker

class SearchTickerField(
    val ticker: Ticker
) : DiffableItem() {

    override fun isItemSame(newItem: DiffableItem): Boolean {
        return newItem is SearchTickerField && newItem.ticker.id == ticker.id
    }

    override fun isContentSame(newItem: DiffableItem): Boolean {
        return newItem == this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchTickerField

        if (ticker != other.ticker) return false

        return true
    }

    /**
     * Hashes only the ticker id, while equals compares the whole ticker.
     */
    override fun hashCode(): Int {
        return ticker.id.hashCode()
    }

    /**
     * Click event that carries the tapped ticker.
     */
    class Value(val ticker: Ticker) : app.chips.ClickEvent()

    override fun toString(): String {
        return "SearchTickerField(ticker=$ticker)"
    }
}
