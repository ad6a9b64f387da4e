/*
 * Builds the list adapter delegate that shows EmptyResultField items in the empty-state layout.
 * createEmptyDelegate hands LayoutAdapterDelegate four pieces: the layout id, IsEmptyStateItem to
 * pick items by type, EmptyStateInflater to create the row view, and EmptyStateBinder1 to wire a
 * holder. The binder wraps the holder's view in a FrameEmptyBinding and registers
 * EmptyStateBindAction. That action copies the holder's current item's message and icon into the
 * view each time it runs.
 */
package app.chips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FrameEmptyBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import adapter.AdapterDelegate;

import adapterdsl.AdapterViewHolder;
import adapterdsl.LayoutAdapterDelegate;

import resources.Layouts;

public abstract class EmptyStateDelegates {

    public static final AdapterDelegate createEmptyDelegate() {
        int i = Layouts.emptyState;
        // The binder and inflater keep no state, so one shared instance of each serves every
        // delegate; the matcher is created anew on each call.
        EmptyStateBinder1 binder = EmptyStateBinder1.INSTANCE;
        IsEmptyStateItem matcher = new IsEmptyStateItem();
        EmptyStateInflater inflater = EmptyStateInflater.INSTANCE;
        return new LayoutAdapterDelegate(i, matcher, binder, inflater);
    }

    public static final class EmptyStateInflater extends Lambda implements Function2 {
        public static final EmptyStateInflater INSTANCE = new EmptyStateInflater();

        public EmptyStateInflater() {
            super(2);
        }

        public final View inflate(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is still passed so the layout's root params are resolved against it.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
            return view;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Function2 bridge: the layout id arrives boxed and is unboxed here, so a non-Number
            // argument throws ClassCastException.
            return inflate((ViewGroup) obj, ((Number)obj2).intValue());
        }
    }

    static final class IsEmptyStateItem extends Lambda implements Function3 {
        public IsEmptyStateItem() {
            super(3);
        }

        public final Boolean matches(Object obj, List list, int i) {
            Intrinsics.checkNotNullParameter(list, "$noName_1");
            // Only the item's type counts; the payload list and position are ignored, and a null
            // item fails the instanceof test.
            return obj instanceof EmptyResultField;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            return matches(obj, (List) obj2, ((Number)obj3).intValue());
        }
    }

    static final class EmptyStateBinder1 extends Lambda implements Function1 {
        public static final EmptyStateBinder1 INSTANCE = new EmptyStateBinder1();

        EmptyStateBinder1() {
            super(1);
        }

        public final void bind(AdapterViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
            // The binding is created once per bind call and captured by the action, so every run
            // of the action reuses these view references instead of looking them up again.
            final FrameEmptyBinding frameEmptyBinding = FrameEmptyBinding.bind(holder.itemView);
            Intrinsics.checkNotNullExpressionValue(frameEmptyBinding, "bind(itemView)");
            holder.bind(new EmptyStateBindAction(frameEmptyBinding, holder));
        }

        @Override
        public Object invoke(Object obj) {
            bind((AdapterViewHolder) obj);
            return Unit.INSTANCE;
        }

        static final class EmptyStateBindAction extends Lambda implements Function1 {
            final FrameEmptyBinding binding;
            final AdapterViewHolder holder;

            EmptyStateBindAction(FrameEmptyBinding frameEmptyBinding, AdapterViewHolder holder) {
                super(1);
                this.binding = frameEmptyBinding;
                this.holder = holder;
            }

            /**
             * The list must be non-null but is otherwise unused; the item is read from the holder
             * at call time, and both casts rely on it being an EmptyResultField, the only type
             * IsEmptyStateItem accepts.
             */
            public final void bindItems(List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                this.binding.emptyView.setEmptyHint(((EmptyResultField) this.holder.getItem()).getMessage());
                this.binding.emptyView.getEmptyIconView().setImageResource(((EmptyResultField) this.holder.getItem()).getIconId());
            }

            @Override
            public Object invoke(Object obj) {
                bindItems((List) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
