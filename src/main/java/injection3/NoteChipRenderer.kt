/*
 * Fills a ChipGroup with chips for a Note: first one per portfolio, then one per ticker, then one
 * per transaction. Each chip carries a ChipItem subclass holding that entry's id. When enabled, a
 * chip's close icon reports its ChipItem to the listener, removes the chip and hides the group
 * once it is empty. A note with nothing attached leaves the group hidden.
 */
package injection3

import android.view.ViewGroup
import com.velleto.investgeros.notes.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.datepicker.DateFormatter
import app.ui.inflate
import app.ui.setVisible as isVisible
import note.Note
import app.span.buildTitleSpan
import transaction.TransactionType

object NoteChipRenderer {
    private const val separator = "  "

    sealed class ChipItem(val itemId: String) {
        class Label(id: String) : ChipItem(id)

        class Hashtag(id: String) : ChipItem(id)

        class Transaction(id: String) : ChipItem(id)
    }

    fun bindChips(chipGroup: ChipGroup, note: Note, showClose: Boolean, listener: ((ChipItem) -> Unit)?) =
            with(chipGroup) {
                // Clearing first lets the same group be bound again without keeping the chips from
                // the last note.
                removeAllViews()
                // This turns true as soon as any loop adds a chip, so the group is shown only if
                // there is at least one chip.
                var chipsAdded = false
                for (portfolio in note.portfolios) {
                    addChip(portfolio.buildTitleSpan(context), showClose, ChipItem.Label(portfolio.portfolioId), listener)
                    chipsAdded = true
                }
                for (ticker in note.tickers) {
                    addChip("#${ticker.symbol}", showClose, ChipItem.Hashtag(ticker.tickerId), listener)
                    chipsAdded = true
                }
                for (item in note.transactions) {
                    val date = DateFormatter.formatDate(item.date)
                    val type = TransactionType.fromId(item.typeId).run {
                        resources.getString(resId)
                    }
                    // The label is the formatted date, then two spaces, then the type's string
                    // resource.
                    addChip("$date$separator$type", showClose, ChipItem.Transaction(item.transactionId), listener)
                    chipsAdded = true
                }

                isVisible(chipsAdded)
            }

    private fun ChipGroup.addChip(text: CharSequence, showClose: Boolean, item: ChipItem, removeClick: ((ChipItem) -> Unit)?) {
        val chip = inflate(R.layout.note_chip) as Chip

        chip.text = text
        chip.isCloseIconVisible = showClose
        if (showClose) {
            // Chips with a close icon get wrap-content height instead of the height from the
            // inflated layout.
            chip.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        chip.setOnCloseIconClickListener {
            removeClick?.invoke(item)

            removeView(chip)
            // Hide the group once its last chip is removed
            isVisible(childCount != 0)
        }
        addView(chip)
    }
}
