/*
 * Holds the outcome of an import: the skipped transactions, each paired with a String, and a count
 * of imported ones. Equality and the hash code depend on both fields, with the list compared
 * through s_2.b. A shared EMPTY instance, built from a p_2.k() list and a zero count, is returned
 * by getEmpty and by COMPANION.getEmpty.
 */
package app.importing.model;

import dy.k_2;
import dy.s_2;

import java.util.List;

import qx.p_2;

public final class ImportingResult {

    public static final ImportingResultCompanion COMPANION = new ImportingResultCompanion((k_2)null);
    private final List<kotlin.Pair<app.csv2.CsvTransaction, String>> skippedTransactions;
    private final int importedAmount;
    private static final ImportingResult EMPTY = new ImportingResult(p_2.k(), 0);

    public final List<kotlin.Pair<app.csv2.CsvTransaction, String>> getSkippedTransactions() {
        return this.skippedTransactions;
    }

    public final int getImportedAmount() {
        return this.importedAmount;
    }

    public ImportingResult(List<kotlin.Pair<app.csv2.CsvTransaction, String>> skippedTransactions, int importedAmount) {
        super();
        this.skippedTransactions = skippedTransactions;
        this.importedAmount = importedAmount;
    }

    public static final ImportingResult getEmpty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference is equal at once. Any other type returns false; otherwise the two
        // results must match first on the list and then on the count.
        if (this != o) {
            if (o instanceof ImportingResult) {
                ImportingResult other = (ImportingResult)o;
                if (!s_2.b(this.skippedTransactions, other.skippedTransactions)) {
                    return false;
                }

                if (this.importedAmount != other.importedAmount) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "ImportingResult(skippedTransactions=" + this.skippedTransactions + ", importedAmount=" + this.importedAmount + ")";
    }

    @Override
    public int hashCode() {
        List skipped = this.skippedTransactions;

        // The hash is listHash*31 + count, so a list hash of 1 and a count of 2 give 33. A null
        // skippedTransactions list makes this throw NullPointerException.
        int result = skipped.hashCode();

        result = result * 31 + this.importedAmount;
        return result;
    }

    public static final class ImportingResultCompanion {

        public final ImportingResult getEmpty() {
            return ImportingResult.getEmpty();
        }

        private ImportingResultCompanion() {

        }

        /**
         * The marker parameter is ignored; passing null just reaches the private constructor.
         */
        public ImportingResultCompanion(k_2 marker) {
            this();
        }
    }
}
