/*
 * Builds the list delegate for SimplePortfolioField rows by passing four parts to lu.b_2's
 * constructor and returning the result: the twoText layout id, a type predicate, a binder, and the
 * shared PortfolioFieldViewInflater. The predicate decides by item type alone. The binder finds
 * the title and value views, sets a click listener that turns the holder's current portfolio into
 * a PortfolioSelectedAction for actionListener, and passes a PortfolioFieldUpdater built from the
 * same views to holder.c.
 */
package portfolio.ui;

import android.view.View;
import android.widget.TextView;

import app.binding5.TwoTextBinding;

import app.chips.ClickEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lu.a_2;

import resources2.Layouts;

public abstract class PortfolioFieldAdapterDelegates {
  public static final ku.b_2 createPortfolioFieldDelegate(Function1 actionListener) {
    Intrinsics.checkNotNullParameter(actionListener, "actionListener");

    int viewRes = Layouts.twoText;
    // The binder captures actionListener from the enclosing call, so each delegate built here
    // sends clicks to its own listener; view lookups happen here, before any text is written.
    final class FieldBinder extends Lambda implements Function1 {
      FieldBinder() {
        super(1);
      }

      public final void bind(a_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");

        TwoTextBinding binding = TwoTextBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        TextView titleTextView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "binding.fieldTitle");
        TextView subTitleTextView = binding.valueText;
        Intrinsics.checkNotNullExpressionValue(subTitleTextView, "binding.fieldSubTitle");

        holder.itemView.setOnClickListener(
            (view) -> onItemClick(actionListener, holder, view)
        );

        holder.c(
            new PortfolioFieldUpdater(holder, titleTextView, subTitleTextView)
        );
      }

      /**
       * The item is read through holder.e() when the click happens, not when bind runs; the cast
       * fails if that item is not a SimplePortfolioField.
       */
      private static void onItemClick(Function1 listener, a_2 holder, View it) {
        Intrinsics.checkNotNullParameter(listener, "$actionListener");
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");

        ClickEvent action =
            new SimplePortfolioField.PortfolioSelectedAction(((SimplePortfolioField) holder.e()).getPortfolio());
        listener.invoke(action);
      }

      @Override
      public Object invoke(Object p1) {
        bind((a_2) p1);
        return Unit.INSTANCE;
      }
    }

    Function1 binder = new FieldBinder();

    final class FieldPredicate extends Lambda implements Function3 {
      public FieldPredicate() {
        super(3);
      }

      /**
       * Only the item's type counts; items and position are unused, though items must still be
       * non-null.
       */
      public final Boolean isForViewType(
          Object item,
          List items,
          int position) {
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return item instanceof SimplePortfolioField;
      }

      @Override
      public Object invoke(Object p1, Object p2, Object p3) {
        return isForViewType(p1, (List) p2, ((Number) p3).intValue());
      }
    }

    Function3 predicate = new FieldPredicate();
    Function2 inflater = PortfolioFieldViewInflater.INSTANCE;

    return new lu.b_2(viewRes, predicate, binder, inflater);
  }
}
