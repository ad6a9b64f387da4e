/*
 * Builds the adapter delegate for plain subscription rows. The DslListAdapterDelegate receives the
 * layout id, a matcher that accepts only GoogleSubscriptionItem, an initializer run once per
 * created view holder, and the shared ItemInflater. The initializer binds the row view and makes a
 * click on the whole row pass the holder's current subscription to actionListener. It then
 * registers SubscriptionBindAction to fill the texts and discount icon on each bind.
 */
package subscriptions;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import cardbinding.CardItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;

import kotlin.Unit;

import res.Layouts;

import app.subscription.SubscriptionViewModel;

import java.util.List;

public abstract class SubscriptionDelegate {
    /**
     * The listener is captured by every holder's click handler. It gets a new
     * SubscriptionViewModel each time a row is clicked.
     */
    public static final ku.b_2 createSubscriptionDelegate(final Function1<? super SubscriptionViewModel, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        int layoutId = Layouts.googleSubscription;
        // Sets up click handling and binding for each view holder.
        final class ItemInitializer extends Lambda implements Function1 {
            ItemInitializer() {
                super(1);
            }

            private static void onItemClick(Function1 $actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View view) {
                Intrinsics.checkNotNullParameter($actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
                // The item is read when the click happens, so after recycling the listener gets
                // the subscription now shown in the row.
                SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(((GoogleSubscriptionItem) $this_adapterDelegate.getItem()).getSubscription());
                $actionListener.invoke(subscriptionViewModel);
            }

            public final void initialize(AdapterDelegateViewHolder $this$adapterDelegate) {
                Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
                // The binding is made once per holder and reused by SubscriptionBindAction on
                // every later bind.
                CardItemBinding binding = CardItemBinding.bind($this$adapterDelegate.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                // The whole item view takes clicks here, unlike the phrases row, where only the
                // card view listens.
                $this$adapterDelegate.itemView.setOnClickListener(view -> onItemClick(actionListener, $this$adapterDelegate, view));
                $this$adapterDelegate.bind(new SubscriptionBindAction($this$adapterDelegate, binding));
            }

            @Override
            public Object invoke(Object o) {
                initialize((AdapterDelegateViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        ItemInitializer initializer = new ItemInitializer();
        // Accepts only the items this delegate renders.
        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // GoogleSubscriptionWithPhrasesItem does not match, so it is left to
                // PhrasesDelegate. The list is null-checked and the position is ignored.
                return item instanceof GoogleSubscriptionItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // The third argument arrives boxed and is unboxed through Number before matching.
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        ItemMatcher matcher = new ItemMatcher();
        ItemInflater inflater = ItemInflater.instance;
        return new DslListAdapterDelegate(layoutId, matcher, initializer, inflater);
    }
}
