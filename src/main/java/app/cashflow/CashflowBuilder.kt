/*
 * Turns a portfolio symbol's transactions and notes into a list of display chips, newest first,
 * framed by top and bottom edge chips. loadCashflows reads transactions and notes from the two
 * repositories before the block passed to withDefault starts. Inside the block, notes are indexed
 * by the transaction ids they reference, and each transaction becomes one or two chips tagged with
 * a time. The chips are then sorted with DescendingByTime and unwrapped. The edge chips come from
 * lazy fields, so each builder creates them once and reuses the same instances on every call.
 */
package app.cashflow

import app.transaction.delegates.AccruedInterestField
import app.transaction.delegates.ClosedTransactionClosePartField
import app.transaction.delegates.ClosedTransactionOpenPartField
import app.transaction.delegates.OpenTransactionField
import app.transaction.delegates.OpenTransactionField2
import app.transaction.delegates.TransactionField
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.core.SuspendingDispatchers as AppDispatchers
import app.transaction2.Transaction as Transaction2
import app.model3.Ticker2
import app.notes4.NoteRepository
import app.ui.ListExtensionsKt.addIfNotEmpty
import calculations.TransactionRepository
import note.Note
import transaction.TransactionType

class CashflowBuilder(
    private val transactionRepo: TransactionRepository,
    private val noteRepo: NoteRepository
) {

    /**
     * Result layout is the top edge (only when at least one chip exists), then the sorted
     * transaction chips, then the bottom edge passed to addIfNotEmpty.
     */
    suspend fun loadCashflows(portfolioId: String, symbol: String, ticker: Ticker2?): List<DiffableItem> {
        var transactionList: List<Transaction2> = transactionRepo.getTransactions(portfolioId, symbol)
        var notes: List<Note> = noteRepo.queryNotes(portfolioId, symbol, null)
        return AppDispatchers.withDefault {
            // Maps each linked transaction id to the note that references it.
            var linkedHashMap: LinkedHashMap<String?, Note> = LinkedHashMap<String?, Note>()
            var entryList: List<Note> = notes
            var previousAndThen: Iterator<Note> = entryList.iterator()
            while (previousAndThen.hasNext()) {
                val note: Note = previousAndThen.next()
                val transactionIterator = note.transactions.iterator()
                while (transactionIterator.hasNext()) {
                    val noteTransaction = transactionIterator.next()
                    // If several notes reference the same transaction id, the later note in the
                    // list replaces the earlier one, so each transaction gets at most one note.
                    linkedHashMap.put(noteTransaction.transactionId, note)
                }
            }

            var chipList: MutableList<TimedEntry> = ArrayList<TimedEntry>()
            var transactionListIterator: Iterator<Transaction2> = transactionList.iterator()
            while (transactionListIterator.hasNext()) {
                var transaction: Transaction2 = transactionListIterator.next()

                // Null when no note references this transaction; the chip constructors receive
                // that null as is.
                val linkedNote: Note? = linkedHashMap.get(transaction.id)
                // Branch order matters: DIVIDEND and ACCRUED_INT are tested before isNewType, so
                // they always get their dedicated chips. A null type skips the isNewType test and
                // falls through to the close-date check.
                var transType:  TransactionType? = transaction.getTransactionType()
                var chip: DiffableItem
                if (transType == TransactionType.DIVIDEND) {
                    chip = OpenTransactionField(transaction, linkedNote, ticker)

                    chipList.add(TimedEntry(transaction.openDate, chip))
                } else if (transType == TransactionType.ACCRUED_INT) {
                    chip = AccruedInterestField(transaction, ticker, linkedNote)

                    chipList.add(TimedEntry(transaction.openDate, chip))
                } else if (transType != null && TransactionType.isNewType(transType)) {
                    chip = TransactionField(transaction, ticker, linkedNote)

                    chipList.add(TimedEntry(transaction.openDate, chip))
                } else if (transaction.closeDate == 0L) {
                    chip = OpenTransactionField2(transaction, linkedNote, ticker)

                    chipList.add(TimedEntry(transaction.openDate, chip))
                } else {
                    chip = ClosedTransactionOpenPartField(transaction, linkedNote, ticker)
                    chipList.add(TimedEntry(transaction.openDate, chip))

                    chip = ClosedTransactionClosePartField(transaction, linkedNote, ticker)
                    chipList.add(TimedEntry(transaction.closeDate, chip))
                }
            }

            // Sorting is skipped for zero or one entry; the order could not change anyway.
            if (chipList.size > 1) {
                chipList.sortWith(DescendingByTime())
            }

            var resultList: MutableList<DiffableItem> = ArrayList<DiffableItem>()
            // An empty cashflow gets no top edge, so the list can be empty.
            if (chipList.isNotEmpty()) {
                resultList.add(getTopSupplier())
            }

            val itemCollection = chipList
            val items: MutableCollection<DiffableItem> = ArrayList<DiffableItem>(itemCollection.size)
            val itemCollectionIterator: Iterator<TimedEntry> = itemCollection.iterator()
            // Copies the chips out in the sorted order, dropping the times used for sorting.
            while (itemCollectionIterator.hasNext()) {
                var item: TimedEntry = itemCollectionIterator.next()
                items.add(item.flow)
            }

            resultList.addAll(items)
            addIfNotEmpty(resultList, getBottomSupplier())
            resultList
        }
    }

    // A cashflow chip together with the time it is sorted by.
    private class TimedEntry(val time: Long, val flow: DiffableItem) {}

    // Orders entries by time, newest first.
    private class DescendingByTime : Comparator<TimedEntry> {
        /**
         * Swapping the arguments reverses natural order, so later times come first. Equal times
         * compare as 0, and the stable sortWith keeps their insertion order.
         */
        override fun compare(first: TimedEntry, second: TimedEntry): Int {
            return compareValues(second.time, first.time)
        }

    }

    // Top / bottom edge chip suppliers.
    private object TopSupplier : Function0<ContentEdgeField> {
        override fun invoke(): ContentEdgeField {
            return ContentEdgeField(ContentEdgeField.Edge.TOP)
        }
    }

    private object BottomSupplier : Function0<ContentEdgeField> {
        override fun invoke(): ContentEdgeField {
            return ContentEdgeField(ContentEdgeField.Edge.BOTTOM)
        }
    }

    /**
     * Default lazy initialisation is synchronized, so concurrent calls still share one top edge
     * instance.
     */
    private val topSupplier: Lazy<ContentEdgeField> = lazy(TopSupplier)

    private fun getTopSupplier(): ContentEdgeField {
        return topSupplier.value
    }

    private val bottomSupplier: Lazy<ContentEdgeField> = lazy(BottomSupplier)

    private fun getBottomSupplier(): ContentEdgeField {
        return bottomSupplier.value
    }

}
