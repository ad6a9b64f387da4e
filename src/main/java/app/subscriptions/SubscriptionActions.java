/*
 * Singleton helper for the subscriptions screen: it assembles an array of action delegates that
 * all share one listener, and creates the subscriptions fragment.
 */
package app.subscriptions;

import androidx.fragment.app.Fragment;
import app.adapters.SubscriptionMapper;
import app.subscriptions.delegates.SubscriptionActionFactory;
import app.subscriptions2.SubscriptionsFragment;
import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;
import ku.b_2;
import qx.p_2;

public final class SubscriptionActions {
    public static final SubscriptionActions instance = new SubscriptionActions();

    public final b_2[] createActions(final Function1 actionListener) {
        // The same actionListener goes to the factory's delegates and to the mapper's delegate, so
        // every action reports to one callback; list.add appends the mapper's delegate after the
        // earlier entries.
        List list = p_2.c();
        p_2.B((Collection)list, SubscriptionActionFactory.INSTANCE.createDelegates(actionListener));
        list.add(SubscriptionMapper.INSTANCE.toActionDelegate(actionListener));
        return (b_2[])((Collection)p_2.a(list)).toArray(new b_2[0]);
    }

    /**
     * Passes the broker id and the two flags unchanged to SubscriptionsFragment's companion
     * factory.
     */
    public final Fragment createFragment(int brokerId, boolean isReadOnly, boolean isPremium) {
        return (Fragment)SubscriptionsFragment.Companion.newInstance(brokerId, isReadOnly, isPremium);
    }

    private SubscriptionActions() {
    }
}
