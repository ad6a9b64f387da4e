/*
 * Builds a list-adapter delegate that shows each SubscriptionPricingPhraseField as a title and a
 * price in the layout LayoutIds.layoutTitleId. The matcher decides which items the delegate owns,
 * and the inflater creates the row view. The binder runs once per view holder. It looks up the
 * text views and registers a callback that copies the current item's phrase into them on every
 * bind. The inflater and binder are shared singletons, so the only per-row state lives in the
 * PricingPhraseBinding that each holder gets.
 */
package app.subscription.features;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pricing.model.PricingPhrase;
import app.subscription.LayoutIds;
import cardbinding.TextPairBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class PricingPhraseDelegates {
    /**
     * Each call returns a new delegate, but the binder and inflater inside it are the same shared
     * instances, and neither holds per-row fields.
     */
    public static final AdapterDelegate createPricingPhraseDelegate() {
        final class PricingPhraseMatcher extends Lambda implements Function3 {
            public PricingPhraseMatcher() {
                super(3);
            }

            /**
             * Claims an item by its type alone. The list and position are not used beyond the null
             * check on the list, so every SubscriptionPricingPhraseField goes to this delegate.
             */
            public final Boolean matches(Object item, List noName_1, int index) {
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return item instanceof SubscriptionPricingPhraseField;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // The position arrives boxed, so it is unboxed through Number before the typed
                // check runs.
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        // Arguments follow the library's order: layout resource, item matcher, per-holder
        // initializer, then view factory.
        return new DslListAdapterDelegate(
                LayoutIds.layoutTitleId,
                new PricingPhraseMatcher(),
                PricingPhraseBinder.INSTANCE,
                PricingPhraseViewInflater.INSTANCE);
    }

    public static final class PricingPhraseViewInflater extends Lambda implements Function2 {
        public static final PricingPhraseViewInflater INSTANCE = new PricingPhraseViewInflater();

        public PricingPhraseViewInflater() {
            super(2);
        }

        /**
         * The int is used as the layout resource to inflate. Passing parent lets the root get
         * suitable layout params, and attachToRoot is false because the adapter attaches the row
         * itself.
         */
        public final View inflate(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            final View view =
                    LayoutInflater.from(parent.getContext()).inflate(
                            viewType,
                            parent,
                            false
                    );
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
            return view;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return inflate((ViewGroup) o, ((Number) o1).intValue());
        }
    }

    static final class PricingPhraseBinder extends Lambda implements Function1 {
        public static final PricingPhraseBinder INSTANCE = new PricingPhraseBinder();

        PricingPhraseBinder() {
            super(1);
        }

        /**
         * Keeps the looked-up views and the holder, so view lookup happens once per holder rather
         * than on every bind.
         */
        static final class PricingPhraseBinding extends Lambda implements Function1 {
            final TextPairBinding binding;
            final AdapterDelegateViewHolder viewHolder;

            PricingPhraseBinding(TextPairBinding binding, AdapterDelegateViewHolder viewHolder) {
                super(1);
                this.binding = binding;
                this.viewHolder = viewHolder;
            }

            /**
             * Payloads are ignored, so even a partial update rewrites both texts from the holder's
             * current item. The cast holds because the matcher only admits
             * SubscriptionPricingPhraseField.
             */
            public final void bindPricingPhrase(List payloads) {
                Intrinsics.checkNotNullParameter(payloads, "it");
                final PricingPhrase phrase =
                        ((SubscriptionPricingPhraseField) viewHolder.getItem()).getPhrase();
                binding.titleView.setText(phrase.getTitle());
                binding.subtitleView.setText(phrase.getPrice());
            }

            @Override
            public Object invoke(Object o) {
                bindPricingPhrase((List) o);
                return Unit.INSTANCE;
            }
        }

        /**
         * Runs once when a holder is created. The callback it registers reads getItem() at bind
         * time, so a recycled holder shows whichever item it is bound to next.
         */
        public final void bind(AdapterDelegateViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegate");
            final TextPairBinding binding = TextPairBinding.bind(viewHolder.itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            viewHolder.bind(new PricingPhraseBinding(binding, viewHolder));
        }

        @Override
        public Object invoke(Object o) {
            bind((AdapterDelegateViewHolder) o);
            return Unit.INSTANCE;
        }
    }
}
