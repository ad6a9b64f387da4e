/*
 * Builds a position's row list with CashflowBuilder from transactions and notes stored in the
 * Realm database. A buy with a close price and date and a dividend are saved, and a note is linked
 * to the buy. loadCashflows must give edge rows around a close part, an open transaction and an
 * open part. After ReopenPositionUseCase reopens the buy, a fresh load shows it as an open row
 * whose close date is 0.
 */
package app.cashflow

import account2.PortfolioSection
import app.chips.ContentEdgeField
import app.database.DatabaseSetup
import app.market.Currency2
import app.market.Exchange2
import app.notes4.NoteRepository
import app.transaction.delegates.ClosedTransactionClosePartField
import app.transaction.delegates.ClosedTransactionOpenPartField
import app.transaction.delegates.OpenTransactionField
import app.transaction.delegates.OpenTransactionField2
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import calculations.TransactionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import note.Note
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import transaction.TransactionType

/** A position's transaction list: a closed position shows both parts, newest first; reopening it leaves one open row. */
@RunWith(RobolectricTestRunner::class)
class CashflowBuilderTest {
    /**
     * A PortfolioSection that does nothing and emits no items, handed to NoteRepository.
     */
    private val noSync = object : PortfolioSection {
        override fun close() {}
        override fun getItems(): Flow<*> = emptyFlow<Any>()
        override fun open() {}
        override fun refresh() {}
    }

    @Test
    fun aClosedPositionListsItsCloseAndOpenParts_andReopeningLeavesOneOpenRow() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val transactions = TransactionRepository()
        val notes = NoteRepository(jx.a_2.c(), noSync)
        // One all-zero fee, used for both the open and the close side.
        val fee = BrokerFee(0f, 0f, 0f)
        val bought = Transaction("t1", "X.AAA", "p1", Exchange2.CASH, "AAA", 5f, 10f, 1_000L, 12f, 5_000L, Currency2.USD, 0f, fee, fee, TransactionType.BUY, 1L)
        val dividend = Transaction("t2", "X.AAA", "p1", Exchange2.CASH, "AAA", 5f, 1f, 3_000L, 1f, 3_000L, Currency2.USD, 0f, fee, fee, TransactionType.DIVIDEND, 2L)
        transactions.saveTransactions(bought, dividend)
        // The note names portfolio p1, ticker X.AAA and transaction t1, the buy. The close-part
        // row is expected to carry it.
        val note = Note("n1", "Sold at the top", 1L, listOf(Note.Portfolio("p1", "")), listOf(Note.Ticker("X.AAA", "AAA")),
            listOf(Note.Transaction("t1", 5_000L, 1)), 0L)
        notes.upsertNotes(note)
        val builder = CashflowBuilder(transactions, notes)

        val rows = builder.loadCashflows("p1", "X.AAA", null)
        // The dividend's timestamp of 3 000 lies between the buy's 1 000 and 5 000, which puts its
        // row between the buy's two parts.
        assertEquals(
            listOf(ContentEdgeField::class, ClosedTransactionClosePartField::class, OpenTransactionField::class,
                ClosedTransactionOpenPartField::class, ContentEdgeField::class),
            rows.map { it::class },
        )
        assertEquals("n1", (rows[1] as ClosedTransactionClosePartField).note?.noteId)

        // Reopening changes the stored buy, so a fresh loadCashflows is needed to see the change.
        ReopenPositionUseCase(transactions).reopenPosition(bought)
        val reopened = builder.loadCashflows("p1", "X.AAA", null)
        assertEquals(OpenTransactionField2::class, reopened[2]::class)
        // A close date of 0 marks the buy as open again.
        assertEquals(0L, (reopened[2] as OpenTransactionField2).transaction.closeDate)
    }
}
