/*
 * Builds the adapter delegate for subscription rows that show every pricing phrase of an offer.
 * The returned DslListAdapterDelegate gets the layout id, a matcher that accepts only
 * GoogleSubscriptionWithPhrasesItem, an initializer run once per created view holder, and the
 * shared PhrasesItemInflater. The initializer gives each holder its own nested phrase adapter and
 * a card click that reports the holder's subscription to actionListener. It also registers
 * PhrasesBindAction, which refills the row on each bind.
 */
package subscriptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chips.ListItemUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import cardbinding.InterceptCardBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscription.features.PricingPhraseDelegates;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;

import kotlin.Unit;

import res.Layouts;

import app.subscription.SubscriptionViewModel;

import app.ui.ViewVisibility;

import java.util.List;

public abstract class PhrasesDelegate {
    /**
     * actionListener is captured by every holder's click handler. It receives a new
     * SubscriptionViewModel on each click.
     */
    public static final ku.b_2 createPhrasesDelegate(final Function1<? super SubscriptionViewModel, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        int layoutId = Layouts.googleSubscriptionWithPhrases;
        // Sets up the nested phrase list, click handling and binding for each view holder.
        final class ItemInitializer extends Lambda implements Function1 {
            ItemInitializer() {
                super(1);
            }

            private static void onItemClick(Function1 $actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View view) {
                Intrinsics.checkNotNullParameter($actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
                // The item is read at click time, so a recycled holder reports the subscription it
                // currently shows, not the one it was created with.
                SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(((GoogleSubscriptionWithPhrasesItem) $this_adapterDelegate.getItem()).getSubscription());
                $actionListener.invoke(subscriptionViewModel);
            }

            public final void initialize(AdapterDelegateViewHolder $this$adapterDelegate) {
                Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
                InterceptCardBinding binding = InterceptCardBinding.bind($this$adapterDelegate.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                // The adapter is created per holder, so rows never share phrase lists.
                // PricingPhraseDelegates supplies the delegate that draws each phrase field.
                AsyncListDifferDelegationAdapter phrasesAdapter = new AsyncListDifferDelegationAdapter(ListItemUtils.getDiffCallback(), PricingPhraseDelegates.createPricingPhraseDelegate());
                RecyclerView recycler = binding.listView;
                Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
                app.ui.ExtensionForms.setNestedScrolling(recycler, false);
                binding.listView.setAdapter(phrasesAdapter);
                // Only the card view takes clicks here, unlike SubscriptionDelegate, which listens
                // on the whole item view.
                binding.cardView.setOnClickListener(view -> onItemClick(actionListener, $this$adapterDelegate, view));
                // The nested adapter is passed in so PhrasesBindAction can push phrase fields into
                // it on every bind of this holder.
                $this$adapterDelegate.bind(new PhrasesBindAction($this$adapterDelegate, binding, phrasesAdapter));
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
                // Only the item decides the match; the list is null-checked and the position is
                // ignored.
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // GoogleSubscriptionItem is left to SubscriptionDelegate's matcher, so each item
                // type goes to exactly one of the two delegates.
                return item instanceof GoogleSubscriptionWithPhrasesItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // The position arrives boxed and is unboxed through Number.
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        ItemMatcher matcher = new ItemMatcher();
        PhrasesItemInflater inflater = PhrasesItemInflater.instance;
        return new DslListAdapterDelegate(layoutId, matcher, initializer, inflater);
    }
}
