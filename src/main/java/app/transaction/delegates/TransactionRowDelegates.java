/*
 * Builds the adapter delegate that draws TransactionField items with the list_item_transaction
 * layout through DetailsPanelBinding. When a view holder is created, it wires click and long-click
 * handlers that send TransactionField.TransactionClick to actionListener. It then registers a bind
 * block that rewrites the row from the current item each time the row is bound. That block formats
 * the open date, type label and icon, the signed open value, the amount at price and the open fee.
 * It hides the sum, gain/loss, tax and accrued-interest fields, and shows or hides the note. Both
 * values use the transaction's currency, falling back to the ticker's.
 */
package app.transaction.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.binding3.DetailsPanelBinding;
import app.market.Currency2;
import app.model3.Ticker2;
import app.datepicker.DateFormatter;
import app.span.SpanUtilsKt;
import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;
import app.ui.ViewVisibility;
import finance.format.PortfolioTextFormatter;
import finance.format.ValueFormatter2;
import note.Note;
import transaction.TransactionType;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Adapter delegates that display transaction rows. */
public abstract class TransactionRowDelegates {
  /**
   * Each call returns a fresh delegate, and actionListener is captured by the handlers of every
   * row it inflates.
   */
  public static AdapterDelegate createDelegate(final Function1 actionListener) {
    Intrinsics.checkNotNullParameter(actionListener, "actionListener");

    return new DslListAdapterDelegate(
        R.layout.list_item_transaction,
        new Function3() {
          @Override
          public Object invoke(Object o, Object list, Object i) {
            return matches(o, (List) list, ((Number) i).intValue());
          }

          public final Boolean matches(Object o, List noName_1, int noName_2) {
            Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
            // Matching depends only on the item's type. The list and position arguments are
            // unused, but the list is still checked for null.
            return o instanceof TransactionField;
          }
        },
        new Function1() {
          @Override
          public Object invoke(Object o) {
            bind((AdapterDelegateViewHolder) o);
            return Unit.INSTANCE;
          }

          public final void onClick(
              Function1 actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View it) {
            Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
            Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
            // The item is looked up when the tap happens, so a recycled row reports the
            // transaction it currently displays.
            actionListener.invoke(
                new TransactionField.TransactionClick(
                    ((TransactionField) $this_adapterDelegate.getItem()).getTransaction()));
          }

          public final boolean onLongClick(
              Function1 actionListener, AdapterDelegateViewHolder $this_adapterDelegate, View it) {
            Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
            Intrinsics.checkNotNullParameter($this_adapterDelegate, "$this_adapterDelegate");
            // A long press sends the same TransactionClick as a click, so the listener cannot tell
            // the two gestures apart.
            actionListener.invoke(
                new TransactionField.TransactionClick(
                    ((TransactionField) $this_adapterDelegate.getItem()).getTransaction()));
            // Returning true consumes the long press so that no ordinary click follows it.
            return true;
          }

          public final void bind(final AdapterDelegateViewHolder $this$adapterDelegate) {
            Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");

            // This runs once when the view holder is created; the binding and listeners are kept
            // for every item later bound to this row.
            final DetailsPanelBinding binding =
                DetailsPanelBinding.bind($this$adapterDelegate.itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");

            // register listener for item click
            binding.getRoot().setOnClickListener(v -> onClick(actionListener, $this$adapterDelegate, v));
            // Long presses are caught on innerContainer, whereas taps are caught on the root view
            // registered above.
            binding.innerContainer.setOnLongClickListener(
                v -> onLongClick(actionListener, $this$adapterDelegate, v));

            // render the row on every bind
            $this$adapterDelegate.bind(
                new Function1() {

                  @Override
                  public Object invoke(Object o) {
                    renderRow((List) o);
                    return Unit.INSTANCE;
                  }

                  public void renderRow(List it) {
                    // The payload list passed on each bind is unused; the whole row is redrawn
                    // every time.
                    Intrinsics.checkNotNullParameter(it, "it");

                    // The item is read afresh on each bind, so the values come from the item bound
                    // now, not from the one present at setup.
                    final Transaction transaction =
                        ((TransactionField) $this$adapterDelegate.getItem()).getTransaction();
                    // The ticker may be null; it is only used for the currency fallback and the
                    // price hint, and both uses guard against null.
                    final Ticker2 ticker = ((TransactionField) $this$adapterDelegate.getItem()).getTicker();
                    // Currency falls back in order: the transaction's own, then the ticker's, then
                    // null when neither exists. For example, a transaction without a currency on a
                    // ticker that has one uses the ticker's.
                    final Currency2 currency =
                        transaction.getCurrency() != null
                            ? transaction.getCurrency()
                            : (ticker != null ? ticker.getCurrency() : null);

                    // open date
                    binding.labelTwo.setText(DateFormatter.INSTANCE.formatDate(transaction.getOpenDate()));
                    // transaction type
                    binding.fieldFour.setText(transaction.getTransactionType().getResId());

                    // transaction type icon
                    TransactionType transactionType = transaction.getTransactionType();
                    // Picks the icon by type: incoming types get the in icon, outgoing types the
                    // out icon, bought and sold their own icons, and the last group of types hides
                    // the icon view instead.
                    switch (transactionType) {
                      case COUPON:
                      case DIV:
                      case REPLENISH:
                        binding.iconImage.setImageResource(R.drawable.ic_transaction_in);
                        break;
                      case TAX:
                      case FEE:
                      case WITHDRAWAL:
                      case BOND_ACCRUED_INT:
                        binding.iconImage.setImageResource(R.drawable.ic_transaction_out);
                        break;
                      case BOUGHT:
                        binding.iconImage.setImageResource(R.drawable.ic_transaction_bought);
                        break;
                      case SOLD:
                        binding.iconImage.setImageResource(R.drawable.ic_transaction_sold);
                        break;
                      case CURRENCY_EXCHANGE:
                        // The direction follows the sign of the signed open value. For example,
                        // 100.0 shows the in icon, while 0.0 or -100.0 fall to the out icon,
                        // because the test is strictly greater than zero.
                        if (TransactionCalculationsKt.getSignedOpenValue(transaction) > 0.0F) {
                          binding.iconImage.setImageResource(R.drawable.ic_transaction_in);
                        } else {
                          binding.iconImage.setImageResource(R.drawable.ic_transaction_out);
                        }
                        break;
                      case BUY:
                      case SELL:
                      case DIVIDEND:
                      case ACCRUED_INT:
                      case EXCHANGE:
                        {
                          ImageView typeIcon = binding.iconImage;
                          Intrinsics.checkNotNullExpressionValue(typeIcon, "transactionTypeIcon");
                          ViewVisibility.hide(typeIcon);
                          break;
                        }
                      default:
                        break;
                    }

                    // hide transaction sum
                    TextView hiddenText = binding.fieldTwo;
                    Intrinsics.checkNotNullExpressionValue(hiddenText, "listItemTransactionSum");
                    ViewVisibility.hide(hiddenText);

                    // net value
                    binding
                        .fieldSeven
                        .setText(
                            ValueFormatter2.instance.formatValueWithPrefix(
                                TransactionCalculationsKt.getSignedOpenValue(transaction),
                                currency,
                                Integer.valueOf(2)));

                    // volume and price
                    binding.valueOne.setText(
                        finance.format.PortfolioTextFormatter.instance.formatAtPrice(
                            transaction.getAmount(),
                            transaction.getOpenPrice(),
                            ticker != null ? ticker.getPriceHint() : null));

                    // open fee
                    final String openFeeText =
                        ValueFormatter2.instance.formatValueWithPrefix(
                            TransactionCalculationsKt.getOpenFee(transaction), currency, (Integer) null);

                    // The fee is formatted with the same currency chosen above for the net value.
                    TextView feeView = binding.valueTwo;
                    // The fee text is inserted as the format argument of the transaction_open_fee
                    // string resource, so the surrounding wording comes from resources.
                    feeView.setText(feeView.getResources().getString(R.string.transaction_open_fee, openFeeText));

                    // hide gain/loss, tax and accrued interest
                    TextView hiddenView = binding.fieldSix;
                    // The gain/loss label and value, tax and accrued-interest fields are part of
                    // the list_item_transaction layout, which is shared with
                    // TransactionValueDelegates, but they have no data in this row, so each is
                    // hidden on every bind.
                    Intrinsics.checkNotNullExpressionValue(hiddenView, "listItemTransactionValueNetChangeLabel");
                    ViewVisibility.hide(hiddenView);
                    hiddenView = binding.fieldFive;
                    Intrinsics.checkNotNullExpressionValue(hiddenView, "listItemTransactionValueNetChange");
                    ViewVisibility.hide(hiddenView);
                    hiddenView = binding.fieldThree;
                    Intrinsics.checkNotNullExpressionValue(hiddenView, "listItemTransactionTax");
                    ViewVisibility.hide(hiddenView);
                    hiddenView = binding.labelOne;
                    Intrinsics.checkNotNullExpressionValue(hiddenView, "listItemTransactionAccruedInt");
                    ViewVisibility.hide(hiddenView);

                    // bind note
                    final Note note = ((TransactionField) $this$adapterDelegate.getItem()).getNote();
                    // The note field is set in both directions on every bind, because the view may
                    // be reused from a row whose note state was different.
                    if (note != null) {
                      TextView noteView = binding.fieldOne;
                      Intrinsics.checkNotNullExpressionValue(noteView, "listItemTransactionNote");
                      ViewVisibility.show(noteView);

                      // show the note
                      binding.fieldOne.setText(
                          SpanUtilsKt.buildValueSpan(
                              note, $this$adapterDelegate.getContext(), R.drawable.ic_note));
                    } else {
                      hiddenText = binding.fieldOne;
                      Intrinsics.checkNotNullExpressionValue(hiddenText, "listItemTransactionNote");
                      ViewVisibility.hide(hiddenText);
                    }
                  }
                });
          }
        },
        new Function2() {
          @Override
          public Object invoke(Object o, Object o2) {
            return inflate((ViewGroup) o, ((Number) o2).intValue());
          }

          // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
          // so the layout's params resolve.
          public final View inflate(ViewGroup parent, int layoutRes) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
            return view;
          }
        });
  }
}
