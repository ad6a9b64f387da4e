/*
 * Holds list helpers shared by the adapters: one DiffUtil.ItemCallback that forwards each
 * comparison to the DiffableItem items themselves, and a helper that runs an action on a view
 * holder's item view just before it is next drawn. The callback is a single stateless instance
 * handed out by getDiffCallback, so every adapter using it shares the same object.
 */
package app.chips;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListItemUtils {
    /**
     * DiffUtil calls areItemsTheSame first, areContentsTheSame only for pairs that matched, and
     * getChangePayload for matched pairs whose contents differ; each untyped override casts both
     * items to DiffableItem and asks the old item, so a list holding anything else fails with
     * ClassCastException.
     */
    private static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        public boolean isContentSame(DiffableItem oldItem, DiffableItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.isContentSame(newItem);
        }

        public boolean isItemSame(DiffableItem oldItem, DiffableItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.isItemSame(newItem);
        }

        public Object getChangePayload(DiffableItem oldItem, DiffableItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getChangePayload(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj1) {
            return isContentSame((DiffableItem)obj, (DiffableItem)obj1);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj1) {
            return isItemSame((DiffableItem)obj, (DiffableItem)obj1);
        }

        @Override
        public Object getChangePayload(Object obj, Object obj1) {
            return getChangePayload((DiffableItem)obj, (DiffableItem)obj1);
        }
    };

    public static final DiffUtil.ItemCallback getDiffCallback() {
        return diffCallback;
    }

    // Bit 2 of the mask means the payload provider was omitted.
    public static void bindPreDrawAction$default(RecyclerView.ViewHolder viewHolder, Function1 actionListener, Function0 payloadProvider, int mask, Object obj) {
        bindPreDrawAction(viewHolder, actionListener, (mask & 2) != 0 ? null : payloadProvider);
    }

    public static final void bindPreDrawAction(final RecyclerView.ViewHolder viewHolder, final Function1 actionListener, final Function0 payloadProvider) {
        Intrinsics.checkNotNullParameter(viewHolder, "<this>");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // OneShotPreDrawListener runs the Runnable once before the next draw and then removes
        // itself, so the action fires once per call; calling again registers another listener.
        Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add(view, new Runnable() {

            @Override
            public final void run() {
                Function1 listener = actionListener;
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Function0 provider = payloadProvider;
                // The provider is invoked inside the listener rather than at registration, so the
                // payload reflects state at draw time; with no provider the payload is null.
                Object payload = provider != null ? provider.invoke() : null;
                listener.invoke(new ViewWithPayload(itemView, payload));
            }
        }), "View.doOnPreDraw(\n    cr\u2026dd(this) { action(this) }");
    }
}
