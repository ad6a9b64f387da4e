/*
 * Builds the list adapter delegate for SimpleHoldingField rows. Matcher claims items by type, and
 * SimpleHoldingInflater inflates the layout named by viewType. Binder runs once for each new view
 * holder. It looks up the three labels of ThreeLabelBinding, attaches a click listener to the
 * whole row, and registers a SimpleHoldingBindAction that fills the labels and sets clickability
 * on each bind. The listener reads the holder's current item at click time and sends
 * actionListener a new SimpleHoldingFieldClick with that item's ticker.
 */
package portfolio.fields;

import android.view.View;
import android.widget.TextView;

import app.res.ids.ViewTypes;

import app.ui.binding4.ThreeLabelBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SimpleHoldingDelegates {
    /**
     * actionListener receives one SimpleHoldingFieldClick per tap. A null listener throws before
     * anything is built.
     */
    public static final AdapterDelegate create(final Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        // The layout resource doubles as the view type.
        int viewType = ViewTypes.simpleHolding;
        final class Binder extends Lambda implements Function1 {
            Binder() {
                super(1);
            }

            @Override
            public Object invoke(Object holder) {
                bind((AdapterDelegateViewHolder) holder);
                return Unit.INSTANCE;
            }

            /**
             * The item is read when the click happens, so a recycled holder reports the ticker it
             * shows now, not the one it showed when it was created.
             */
            private final void onClick(Function1 actionListener, AdapterDelegateViewHolder holder, View it) {
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                actionListener.invoke(new SimpleHoldingField.SimpleHoldingFieldClick(((SimpleHoldingField) holder.getItem()).getTicker()));
            }

            public final void bind(final AdapterDelegateViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                ThreeLabelBinding binding = ThreeLabelBinding.bind(holder.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                // firstLabel, secondLabel and thirdLabel become the title, subtitle and right
                // subtitle in SimpleHoldingBindAction, following the order of its constructor
                // arguments.
                final TextView fieldTitle = binding.firstLabel;
                Intrinsics.checkNotNullExpressionValue(fieldTitle, "binding.fieldTitle");
                TextView fieldSubTitle = binding.secondLabel;
                Intrinsics.checkNotNullExpressionValue(fieldSubTitle, "binding.fieldSubTitle");
                TextView fieldRightSubTitle = binding.thirdLabel;
                Intrinsics.checkNotNullExpressionValue(fieldRightSubTitle, "binding.fieldRightSubTitle");

                // setOnClickListener also makes the row clickable. The bind action then calls
                // setClickable with the item's flag on every bind, so the item decides whether
                // taps reach this listener.
                holder.itemView.setOnClickListener(view -> {
                    onClick
                            (actionListener, holder, view);
                });
                holder.bind(new SimpleHoldingBindAction(fieldTitle, holder, fieldSubTitle, fieldRightSubTitle));
            }
        }
        Binder binder = new Binder();
        final class Matcher extends Lambda implements Function3 {
            Matcher() {
                super(3);
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                // The boxed position is unboxed through Number before isMatch is called.
                return this.isMatch(item, (List) items, ((Number) position).intValue());
            }

            /**
             * Only the type decides, so every SimpleHoldingField matches. items only has to be
             * non-null, or the check throws.
             */
            public final Boolean isMatch(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof SimpleHoldingField;
            }
        }
        Matcher matcher = new Matcher();
        SimpleHoldingInflater inflater = SimpleHoldingInflater.instance;
        return new DslListAdapterDelegate(viewType, matcher, binder, inflater);
    }

}
