/*
 * Builds the adapter delegate that shows NewsItemField rows in a list, using the adapterdelegates
 * DSL. ItemMatcher decides which list entries this delegate handles, and ViewInflater creates each
 * row view from a fixed layout. AdapterDelegateInitializer runs once per created view holder and
 * wires a click listener and a bind callback. Clicks are reported to the caller's actionListener
 * as a NewsItemPayload carrying the row's RssItem.
 */
package news.ui;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.news.NewsViewHolder;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import news.LayoutResIds;

public abstract class NewsAdapterDelegates {

    public static final AdapterDelegate createAdapterDelegate(@NonNull final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        return new DslListAdapterDelegate(
                LayoutResIds.thirdLayoutId,
                new ItemMatcher(),
                new AdapterDelegateInitializer(actionListener),
                ViewInflater.INSTANCE);
    }

    private static final class AdapterDelegateInitializer extends Lambda implements Function1 {
        private final Function1 actionListener;

        AdapterDelegateInitializer(Function1 actionListener) {
            super(1);
            this.actionListener = actionListener;
        }

        /**
         * The item is read at click time, not at setup, so a recycled holder reports whatever item
         * it is currently bound to.
         */
        private static final void onItemClick(@NonNull final Function1 $actionListener, @NonNull final AdapterDelegateViewHolder $adapterDelegate, final View view) {
            Intrinsics.checkNotNullParameter($actionListener, "$actionListener");
            Intrinsics.checkNotNullParameter($adapterDelegate, "$this_adapterDelegate");
            $actionListener.invoke((Object) new NewsItemField.NewsItemPayload(((NewsItemField) $adapterDelegate.getItem()).getItem()));
        }

        public final void initAdapterDelegate(AdapterDelegateViewHolder adapterDelegate) {
            Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
            View itemView = adapterDelegate.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // One NewsViewHolder is made per created row; the bind callback captures it and reuses
            // it on every rebind.
            NewsViewHolder holder = new NewsViewHolder(itemView);
            adapterDelegate.itemView.setOnClickListener(v ->
                    onItemClick(actionListener, adapterDelegate, v)
            );
            adapterDelegate.bind((Function1) new ItemsChangeListener(adapterDelegate, holder));
        }

        @Override
        public Object invoke(Object o) {
            initAdapterDelegate((AdapterDelegateViewHolder) o);
            return Unit.INSTANCE;
        }
    }

    private static final class ItemMatcher extends Lambda implements Function3 {

        ItemMatcher() {
            super(3);
        }

        /**
         * Only the item's type decides the match. The list and the position are ignored, so every
         * NewsItemField in the list goes to this delegate.
         */
        public Boolean matches(Object check, @NonNull List items, int part) {
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return (check instanceof NewsItemField);
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            // Kotlin passes the position boxed, so it is unboxed through Number before matching.
            return matches(o, (List) o2, ((Number) o3).intValue());
        }
    }
}
