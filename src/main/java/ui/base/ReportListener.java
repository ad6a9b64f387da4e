/*
 * Single-method callback that receives the TransactionType of a report.
 */
package ui.base;

import transaction.TransactionType;

public interface ReportListener {
    void onReportReady(TransactionType transactionType);
}
