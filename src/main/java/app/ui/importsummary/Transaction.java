/*
 * Models the possible states of a transaction row in an import summary as one interface with four
 * final implementations. Each transaction acts as its own id. Only the skipped case carries data,
 * a CsvTransaction. The failed, pending and no-transaction cases are single shared instances that
 * are compared by reference.
 */
package app.ui.importsummary;

import app.csv2.CsvTransaction;
import identity.IdHolder;

import kotlin.jvm.internal.Intrinsics;

public interface Transaction extends IdHolder {
    /** Every transaction serves as its own id. */
    @Override
    default Transaction getId() {
        return this;
    }

    /**
     * Two skipped transactions are equal exactly when their wrapped CsvTransaction objects are
     * equal, and the hash code follows the same rule.
     */
    final class SkippedTransaction implements Transaction {
        private final CsvTransaction csvTransaction;

        public SkippedTransaction(CsvTransaction csvTransaction) {
            // Throws NullPointerException at construction, so csvTransaction is never null later
            // on and hashCode can call it directly.
            Intrinsics.checkNotNullParameter(csvTransaction, "csvTransaction");
            this.csvTransaction = csvTransaction;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SkippedTransaction)) return false;
            SkippedTransaction other = (SkippedTransaction) o;
            boolean sameTransaction = Intrinsics.areEqual(csvTransaction, other.csvTransaction);
            if (!sameTransaction) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return csvTransaction.hashCode();
        }

        @Override
        public String toString() {
            return "SkippedTransaction(csvTransaction=" + csvTransaction + ")";
        }
    }

    final class FailedTransaction implements Transaction {
        /**
         * These classes do not override equals, and their constructors are private, so callers
         * compare against this shared instance by identity.
         */
        public static final FailedTransaction instance = new FailedTransaction();

        private FailedTransaction() {}
    }

    final class PendingTransaction implements Transaction {
        public static final PendingTransaction instance = new PendingTransaction();

        private PendingTransaction() {}
    }

    final class NoTransaction implements Transaction {
        public static final NoTransaction instance = new NoTransaction();

        private NoTransaction() {}
    }
}
