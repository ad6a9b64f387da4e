/*
 * Maps the header string of each backup section to its enum constant, so restore code can resolve
 * a header read from a backup file or fail with RestoreParseException.
 */
package backupformat;

import com.velleto.investgeros.backup.exception.RestoreParseException;

import dy.k_2;
import dy.s_2;

import java.util.LinkedHashMap;
import java.util.Map;

public enum BackupTable {
    PORTFOLIO("portfolios"),
    HISTORY("history"),
    TRANSACTION("transaction"),
    TICKER("tickers"),
    NOTE("notes"),
    /**
     * Its empty header means fromHeader("") returns END.
     */
    END("");

    public static final TableLookup Companion = new TableLookup(null);
    /**
     * Filled in the static block rather than the constructor, because the enum constants are built
     * before this field is initialized; iteration follows declaration order.
     */
    private static final Map<String, BackupTable> tableMap = new LinkedHashMap<>();

    private final String header;

    BackupTable(String header) {
        this.header = header;
    }

    public static final class TableLookup {
        public TableLookup(k_2 marker) {
            this();
        }

        private TableLookup() {
        }

        public final BackupTable fromHeader(String header) {
            s_2.g(header, "header");
            BackupTable backupTable = (BackupTable) BackupTable.getTableMap().get(header);
            if (backupTable == null) {
                throw new RestoreParseException("Unknown table header: " + header);
            }
            return backupTable;
        }
    }

    public static final Map getTableMap() {
        return tableMap;
    }

    public final String getHeader() {
        return this.header;
    }

    static {
        for (BackupTable backupTable : values()) {
            tableMap.put(backupTable.header, backupTable);
        }
    }
}
