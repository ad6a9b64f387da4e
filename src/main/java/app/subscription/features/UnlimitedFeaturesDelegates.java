/*
 * Builds a list-adapter delegate for UnlimitedFeaturesField rows in layout LayoutIds.layoutItemId,
 * which shows the item's title over its background and reports row taps to a caller-supplied
 * listener. The matcher selects items by type, and the shared inflater creates the row. A binder
 * created per delegate, because it captures the listener, wires each view holder once. It finds
 * the title view, wraps itemView in a BackgroundSource.ViewBinder, sets the click listener and
 * registers an UnlimitedFeaturesBinding. That binding then copies title and background from the
 * holder's current item on every bind.
 */
package app.subscription.features;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.subscription.LayoutIds;
import cardbinding.ImageTextsBinding;
import background.BackgroundSource;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import lu.AdapterDelegateViewHolder;
import lu.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class UnlimitedFeaturesDelegates {
    /**
     * actionListener must be non-null. It receives one UnlimitedFeaturesClickAction per tap, and
     * its return value is discarded.
     */
    public static final AdapterDelegate createUnlimitedFeaturesDelegate(Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        final class UnlimitedFeaturesBinder extends Lambda implements Function1 {
            UnlimitedFeaturesBinder() {
                super(1);
            }

            /**
             * The view is unused and no item data is attached, so a tap on any row of this type
             * sends the same kind of event.
             */
            private static final void dispatchClick(Function1 listener, View view) {
                Intrinsics.checkNotNullParameter(listener, "$actionListener");
                listener.invoke(new UnlimitedFeaturesField.UnlimitedFeaturesClickAction());
            }

            /**
             * Runs once per holder. The click listener is set here rather than on each bind
             * because it does not depend on the bound item.
             */
            public final void bind(AdapterDelegateViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegate");
                // Only titleView is kept from ImageTextsBinding; this delegate touches no other
                // view of the row.
                final TextView textView = ImageTextsBinding.bind(viewHolder.itemView).titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "bind(itemView).titleView");
                final View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Created once per holder on the row root, so each bind only swaps the background
                // source.
                final BackgroundSource.ViewBinder backgroundBinder = new BackgroundSource.ViewBinder(itemView);
                viewHolder.itemView.setOnClickListener(view -> dispatchClick(actionListener, view));
                viewHolder.bind(new UnlimitedFeaturesBinding(textView, viewHolder, backgroundBinder));
            }

            @Override
            public Object invoke(Object o) {
                bind((AdapterDelegateViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        final class UnlimitedFeaturesMatcher extends Lambda implements Function3 {
            public UnlimitedFeaturesMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List noName_1, int index) {
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return item instanceof UnlimitedFeaturesField;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        // Unlike the inflater, the binder is a new instance on each call because it closes over
        // actionListener.
        return new DslListAdapterDelegate(
                LayoutIds.layoutItemId,
                new UnlimitedFeaturesMatcher(),
                new UnlimitedFeaturesBinder(),
                UnlimitedFeaturesViewInflater.INSTANCE);
    }

    /**
     * Per-holder state: the title view, the holder used to read the current item, and the
     * background binder made in bind.
     */
    static final class UnlimitedFeaturesBinding extends Lambda implements Function1 {
        final TextView textView;
        final AdapterDelegateViewHolder viewHolder;
        final BackgroundSource.ViewBinder backgroundBinder;

        UnlimitedFeaturesBinding(TextView textView, AdapterDelegateViewHolder viewHolder, BackgroundSource.ViewBinder backgroundBinder) {
            super(1);
            this.textView = textView;
            this.viewHolder = viewHolder;
            this.backgroundBinder = backgroundBinder;
        }

        /**
         * Payloads are ignored, so any partial update rebinds both title and background. The casts
         * rely on the matcher admitting only UnlimitedFeaturesField.
         */
        public final void bindUnlimitedFeatures(List payloads) {
            Intrinsics.checkNotNullParameter(payloads, "it");
            textView.setText(((UnlimitedFeaturesField) viewHolder.getItem()).getTitle());
            backgroundBinder.bind(((UnlimitedFeaturesField) viewHolder.getItem()).getBackground());
        }

        @Override
        public Object invoke(Object o) {
            bindUnlimitedFeatures((List) o);
            return Unit.INSTANCE;
        }
    }

    public static final class UnlimitedFeaturesViewInflater extends Lambda implements Function2 {
        public static final UnlimitedFeaturesViewInflater INSTANCE = new UnlimitedFeaturesViewInflater();

        public UnlimitedFeaturesViewInflater() {
            super(2);
        }

        /**
         * The int is the layout resource to inflate, and attachToRoot is false so the adapter
         * attaches the row itself.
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
}
