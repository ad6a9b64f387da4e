/*
 * Fills one holdings row from the HoldingField that viewHolder.e() returns. The symbol, company,
 * value, period change, position and accrued-interest texts go into six TextViews captured at
 * construction. HoldingListDelegate builds one updater per view holder and passes it to
 * viewHolder.c. Its invoke method is the entry point and forwards its argument to update. The
 * content depends on whether the holding is open and whether it has a ticker. Each branch sets or
 * clears the value, amount and accrued-interest views, so a reused row keeps none of its earlier
 * data there.
 */
package app.holdings.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velleto.investgeros.R;

import app.markets.labels.MarketLabelsKt;
import app.model3.Bond;
import app.model3.Ticker2;
import app.transaction2.Holding;
import app.transaction2.HoldingCalculationsKt;
import app.ui.ViewVisibility;

import calculations.TimePeriod;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import finance.format.ChangeColors;
import finance.format.PortfolioTextFormatter;
import finance.format.ValueFormatter2;

import java.util.List;

import px.g0_2;

/**
 * Holds the view holder and the row's six TextViews, which bindHolding looks up once, so updates
 * never search the view tree again.
 */
final class HoldingItemBindingUpdater extends u_2 implements l_2 {
    final lu.a_2 viewHolder;
    final TextView symbolView;
    final TextView companyView;
    final TextView valueView;
    final TextView valueChangeView;
    final TextView amountView;
    final TextView accruedIntView;

    HoldingItemBindingUpdater(
            lu.a_2 viewHolder,
            TextView symbolView,
            TextView companyView,
            TextView valueView,
            TextView valueChangeView,
            TextView amountView,
            TextView accruedIntView
    ) {
        super(1);
        this.viewHolder = viewHolder;
        this.symbolView = symbolView;
        this.companyView = companyView;
        this.valueView = valueView;
        this.valueChangeView = valueChangeView;
        this.amountView = amountView;
        this.accruedIntView = accruedIntView;
    }

    /**
     * The list argument is only handed to s_2.g. Every displayed value is read from viewHolder.e()
     * cast to HoldingField, which must be a HoldingField or the cast throws.
     */
    public final void update(List it) {
        s_2.g(it, "it");
        // Click and long-click both follow the same isClickable flag, so a holding is either fully
        // interactive or not at all.
        viewHolder.itemView.setClickable(((HoldingField) viewHolder.e()).isClickable());
        viewHolder.itemView.setLongClickable(((HoldingField) viewHolder.e()).isClickable());
        Holding holding = ((HoldingField) viewHolder.e()).getHolding();
        Ticker2 ticker = holding.getTicker();
        Ticker2 symbolTicker = holding.getTicker();
        String symbolText;
        // The symbol falls back to the raw ticker id when the holding has no ticker, or when
        // displayName returns null. For example, a holding without a ticker and with id "X1" shows
        // "X1".
        if (symbolTicker == null || (symbolText = MarketLabelsKt.displayName(symbolTicker)) == null) {
            symbolText = holding.getTickerId();
        }
        symbolView.setText(symbolText);
        Ticker2 companyTicker = holding.getTicker();
        // The company line is set to null when there is no ticker, so a reused row shows no old
        // company name.
        companyView.setText(companyTicker != null ? MarketLabelsKt.symbolOrNull(companyTicker) : null);
        // A closed holding clears the value, change and amount texts and hides the
        // accrued-interest line in the else branch below.
        if (HoldingCalculationsKt.isOpen(holding)) {
            // Market value and cost basis need the ticker's currency, so an open holding without a
            // ticker takes the shorter else path.
            if (ticker != null) {
                float marketValue = HoldingCalculationsKt.currentValue(holding);
                float costBasis = HoldingCalculationsKt.costBasis(holding);
                ChangeColors changeColors;
                Context context;
                ValueFormatter2 formatter = ValueFormatter2.instance;
                // Market value is formatted with the ticker currency and the fixed argument 2; the
                // change texts below pass the same 2.
                valueView.setText(formatter.formatValueWithPrefix(marketValue, ticker.getCurrency(), 2));
                // The change column follows the period selected for the list.
                TimePeriod mode = ((HoldingField) viewHolder.e()).getMode();
                // Any mode other than ALL_TIME and DAILY leaves the change view's text and colour
                // as they were.
                switch (mode) {
                    case ALL_TIME:
                        float allTimeChange = HoldingCalculationsKt.unrealizedGain(holding);
                        // All-time change is the unrealized gain, formatted together with the cost
                        // basis. The same gain value picks the text colour through ChangeColors.
                        valueChangeView.setText(formatter.formatValueWithPercent(costBasis, allTimeChange, ticker.getCurrency(), 2));
                        changeColors = ChangeColors.instance;
                        context = viewHolder.itemView.getContext();
                        s_2.f(context, "itemView.context");
                        valueChangeView.setTextColor(changeColors.getChangeColor(context, allTimeChange));
                        break;
                    case DAILY:
                        float dailyChange = HoldingCalculationsKt.dailyChangeValue(holding);
                        // Daily text is the signed daily change value followed by the ticker's
                        // price-change percent in parentheses, giving the form "<signed value>
                        // (<percent>)". The colour comes from the daily change value, not from the
                        // percent.
                        valueChangeView.setText(formatter.formatSignedValue(dailyChange, ticker.getCurrency(), 2) + " (" + formatter.formatPercentChange(ticker.getLastPrice(), ticker.getPriceChange()) + ")");
                        changeColors = ChangeColors.instance;
                        context = viewHolder.itemView.getContext();
                        s_2.f(context, "itemView.context");
                        valueChangeView.setTextColor(changeColors.getChangeColor(context, dailyChange));
                }

                // The position line combines the opened amount, the average open price, the last
                // price and the ticker's price hint.
                amountView.setText(PortfolioTextFormatter.instance.formatPriceChange(holding.getAmountOfOpened(), holding.getAverageOpenPrice(), ticker.getLastPrice(), ticker.getPriceHint()));
                Bond bond = ticker.getBond();
                if (bond != null) {
                    Number accruedInterest = bond.getAccruedInterest();
                    if (accruedInterest != null) {
                        // Accrued total is the per-unit accrued interest times the opened amount,
                        // formatted with no currency and with the price hint as the last argument.
                        // For example, 1.5 per unit on 10 units formats 15.0. The result is shown
                        // after the accrued_int string and ": ".
                        String accruedText = formatter.formatValueWithPrefix(accruedInterest.floatValue() * ((HoldingField) viewHolder.e()).getHolding().getAmountOfOpened(), null, ticker.getPriceHint());
                        accruedIntView.setText(viewHolder.d().getString(R.string.accrued_int) + ": " + accruedText);
                        ViewVisibility.show(accruedIntView);
                        accruedInterest.floatValue();
                        // Returns early so the hide call below does not undo the show just made.
                        return;
                    }
                }

                // Reached when the ticker has no bond or the bond's accrued interest is null.
                ViewVisibility.hide(accruedIntView);
            } else {
                // An open holding without a ticker shows only amount at average open price, with
                // null as the third argument.
                valueView.setText(null);
                valueChangeView.setText(null);
                amountView.setText(PortfolioTextFormatter.instance.formatAtPrice(holding.getAmountOfOpened(), holding.getAverageOpenPrice(), null));
                ViewVisibility.hide(accruedIntView);
            }
        } else {
            valueView.setText(null);
            valueChangeView.setText(null);
            amountView.setText(null);
            ViewVisibility.hide(accruedIntView);
        }
    }

    @Override
    public Object invoke(Object o) {
        update((List) o);
        return g0_2.a;
    }

}
