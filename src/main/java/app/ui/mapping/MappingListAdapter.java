/*
 * List adapter for dashboard-style rows, built from the shared diff callback and a fixed set of
 * delegates for portfolio, transaction, summary, group and notification rows, plus the fragment's
 * ad delegates. All the delegates share one action listener. getItemAt gives typed access by
 * position, and moveItem reorders a copy of the current items and passes it to d.
 */
package app.ui.mapping;

import androidx.fragment.app.Fragment;

import app.ads2.AdsFragmentsKt;
import app.dashboard.DalvaVanDelegate;
import app.dashboard.DashboardAggSummaryDelegate;
import app.dashboard.DashboardFieldBase;
import app.dashboard.DashboardGroupDelegate;
import app.dashboard.Portfolio2CellsDelegate;
import app.dashboard.Portfolio4CellsDelegate;
import app.dashboard.TransactionDelegates;
import app.chips.ListItemUtils;
import app.chips.NotificationDelegates;

import cy.l_2;

import dy.p0_2;
import dy.s_2;

import java.util.ArrayList;
import java.util.List;

import ku.b_2;
import ku.d_2;

import qx.p_2;

public final class MappingListAdapter extends d_2 {

    public MappingListAdapter(Fragment fragment, l_2 actionListener) {
        super(ListItemUtils.getDiffCallback(), createDelegates(fragment, actionListener));
    }

    private static b_2[] createDelegates(Fragment fragment, l_2 actionListener) {
        s_2.g(fragment, "fragment");
        s_2.g(actionListener, "actionListener");
        p0_2 builder = new p0_2(8);
        builder.a(DalvaVanDelegate.createDalvaVanDelegate(actionListener));
        builder.a(Portfolio2CellsDelegate.createDelegate(actionListener));
        builder.a(Portfolio4CellsDelegate.createDelegate(actionListener));
        builder.a(TransactionDelegates.createTransactionDelegate(actionListener));
        builder.a(DashboardAggSummaryDelegate.createAggSummaryDelegate(actionListener));
        builder.a(DashboardGroupDelegate.createGroupDelegate(actionListener));
        builder.a(NotificationDelegates.createNotificationDelegate(actionListener));
        builder.b(AdsFragmentsKt.getAdapterDelegates(fragment));
        return (b_2[]) builder.d(new b_2[builder.c()]);
    }

    /**
     * Yields null when nothing comes back for the position or when the element there is not a
     * DashboardFieldBase.
     */
    public final DashboardFieldBase getItemAt(int position) {
        List items = c();
        s_2.f(items, "this.items");
        Object itemAt = p_2.j0(items, position);
        return itemAt instanceof DashboardFieldBase ? (DashboardFieldBase) itemAt : null;
    }

    /**
     * Shifts the items between the two positions by one place and drops the moved item at
     * toPosition; equal positions leave the order unchanged.
     */
    public final void moveItem(int fromPosition, int toPosition) {
        List old = new ArrayList(c());
        int index = 0;
        if (fromPosition < toPosition) {
            List items = new ArrayList(old);
            int size = items.size();
            for (; index < size; ++index) {
                // Forward move: [A,B,C,D] from 1 to 3 shifts C and D left and places B last,
                // giving [A,C,D,B].
                old.set(index, index < fromPosition ? items.get(index) : (index < toPosition ? items.get(index + 1) : (index == toPosition ? items.get(fromPosition) : items.get(index))));
            }
        } else {
            List items2 = new ArrayList(old);
            int size = items2.size();
            for (; index < size; ++index) {
                // Backward move: [A,B,C,D] from 3 to 1 puts D at index 1 and shifts B and C right,
                // giving [A,D,B,C].
                old.set(index, index < toPosition ? items2.get(index) : (index == toPosition ? items2.get(fromPosition) : (index <= fromPosition ? items2.get(index - 1) : items2.get(index))));
            }
        }
        d(old);
    }
}
