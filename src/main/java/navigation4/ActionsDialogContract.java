/*
 * Contract for a view that shows action lists, selections, order and detail dialogs, progress,
 * ranges, items and titles. ActionsDefaults holds the helpers that Kotlin default arguments
 * compile to. A bit mask marks which parameters the caller left out, and the helper swaps in the
 * default before calling the real method.
 */
package navigation4;

import android.os.Parcelable;

import app.market.Currency2;
import app.model3.Ticker2;
import app.transaction2.BrokerFee;

import kotlin.coroutines.Continuation;

import transaction.TransactionType;

import java.util.List;
import java.util.Map;

public interface ActionsDialogContract {
    void showActions(String resultTag, List actions, CharSequence subtitle);

    /**
     * Suspending form: the result arrives through the Continuation, and the return value is either
     * that result or Kotlin's suspension marker.
     */
    Object selectAction(List actions, CharSequence subtitle, Continuation continuation);

    void showSelection(String resultTag, List actions, int currentId);

    void showOrderDialog(String dateOperation, String note, Currency2 currency, TransactionType nextType, Float commissionRate, Float commissionFixed, Long minFee, BrokerFee brokerFee);

    void showDetails(String ticker, String body, Ticker2 returnTickerValue);

    void showParams(Map<Integer, Parcelable> params);

    void showProgress(int currentPage, int totalPages);

    void showRange(int itemsSize, int maxFavoriteItems);

    void showItem(Ticker2 item, int position);

    void showTitle(int aliasName);

    abstract class ActionsDefaults {
        /**
         * Bit 4 in i marks the third parameter, subtitle, as omitted. Example: i = 4 calls
         * showActions(tag, actions, null) whatever charSequence held, while i = 0 passes it
         * through. A non-null obj signals a super call, which is rejected.
         */
        public static void showActions(ActionsDialogContract actionsDialogContract, String resultTag, List actions, CharSequence charSequence, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showActions");
            } else if ((i & 4) != 0) {
                charSequence = null;
            }
            actionsDialogContract.showActions(resultTag, actions, charSequence);
        }

        public static Object selectAction(ActionsDialogContract actionsDialogContract, List actions, CharSequence charSequence, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showActions");
            } else if ((i & 2) != 0) {
                charSequence = null;
            }
            return actionsDialogContract.selectAction(actions, charSequence, continuation);
        }
    }
}
