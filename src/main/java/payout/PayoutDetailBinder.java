/*
 * Fills one payout row of a list. It is registered on an AdapterDelegateViewHolder and, when
 * invoked, reads the PayoutDetailField obtained from that holder and writes texts and an icon into
 * the ConstraintTextBinding. The date line, type icon and type label are set before the show
 * check. The amount, symbol, company name and yield footer appear only when the field's show flag
 * is set; otherwise each is replaced by a resource label with an inline icon built by
 * PayoutDetailDelegates.
 */
package payout;

import android.widget.TextView;

import app.binding5.ConstraintTextBinding;

import app.datepicker.DateFormatter;

import app.market.Currency2;

import app.model3.Ticker2;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import finance.format.ValueFormatter2;

import java.util.List;

import lu.AdapterDelegateViewHolder;

import payout.summary.HoldingPayout;

import kotlin.Unit;

import resources2.Drawables;
import resources2.Strings;

final class PayoutDetailBinder extends Lambda implements Function1 {

    final AdapterDelegateViewHolder viewHolder;

    final ConstraintTextBinding binding;

    PayoutDetailBinder(AdapterDelegateViewHolder adapterViewHolder, ConstraintTextBinding constraintTextBinding) {
        super(1);
        this.viewHolder = adapterViewHolder;
        this.binding = constraintTextBinding;
    }

    /**
     * The list argument is used only in the Intrinsics.g call; all row data comes from the view
     * holder.
     */
    public final void bindPayoutDetails(List it) {
        Intrinsics.g(it, "it");
        HoldingPayout payout = ((PayoutDetailField) this.viewHolder.e()).getPayout();
        Ticker2 ticker = payout.getHolding().getTicker();
        // An enabled payout gets " ✓" appended after its date text.
        String scheduledMark = payout.isEnabled() ? " ✓" : "";
        // Prefer the dividend date, then the ex-dividend date, then the payout's own id
        String dateString = null;
        Number dividendDate = payout.getPayout().getDividendDate();
        if (dividendDate != null) {
            dateString = DateFormatter.INSTANCE.formatDate(dividendDate.longValue());
        }
        // The fallbacks also run when a dividend date exists but formatDate returned null for it.
        if (dateString == null) {
            Number exDividendDate = payout.getPayout().getExDividendDate();
            if (exDividendDate != null) {
                // Two asterisks after the date mark that the ex-dividend date was used.
                dateString = DateFormatter.INSTANCE.formatDate(exDividendDate.longValue()) + "**";
            } else {

                // Three asterisks mark that the payout's id itself was formatted as the date.
                dateString = DateFormatter.INSTANCE.formatDate(payout.getId()) + "***";
            }
        }
        binding.subtitleText.setText(dateString + scheduledMark);
        // Dividends and coupons share one icon; a type not listed here leaves the icon unchanged.
        switch (payout.getPayout().getType()) {
            case MATURITY:
                binding.iconImage.setImageResource(Drawables.iconMaturity);
                break;
            case DIVIDEND:
            case COUPON:
                binding.iconImage.setImageResource(Drawables.iconCoupon);
                break;
            case AMORTIZATION:
                binding.iconImage.setImageResource(Drawables.iconAmortization);
                break;
        }
        binding.changeText.setText(payout.getPayout().getType().getResId());
        if (((PayoutDetailField) this.viewHolder.e()).getShow()) {
            ValueFormatter2 instance = ValueFormatter2.instance;
            // The shown amount is the per-unit payout value times the held amount, for example 0.5
            // × 40 shares = 20.0.
            float value = payout.getPayout().getValue() * payout.getHolding().getAmountOfOpened();
            Currency2 currency = payout.getPayout().getCurrency();
            if (currency == null) {
                // The payout's own currency wins, then the ticker's; with no ticker, a null
                // currency is passed to the formatter.
                currency = ticker != null ? ticker.getCurrency() : null;
            }
            String valueString = instance.formatValueWithPrefix(value, currency, null);
            // Estimated values are shown with a leading "*".
            if (payout.getPayout().isValueEstimated()) {
                binding.extraText.setText("*" + valueString);
            } else {
                binding.extraText.setText(valueString);
            }
            binding.valueText.setText(ticker != null ? ticker.getSymbol() : null);
            binding.titleText.setText(ticker != null ? ticker.getCompanyName() : null);
            TextView textView = binding.footerText;
            // dateString is reused for the footer: dividends and coupons get the yield text from
            // buildPercentText, which may itself be null, and every other type clears the footer.
            switch (payout.getPayout().getType()) {
                case DIVIDEND:
                case COUPON:
                    dateString = PayoutDetailDelegates.PayoutDetailViewHolderDelegate.buildPercentText(this.viewHolder, payout);
                    break;
                default:
                    dateString = null;
                    break;
            }
            textView.setText(dateString);
        } else {
            // With show off, the four value fields show labels with an inline icon instead of
            // amounts and names.
            binding.extraText.setText(PayoutDetailDelegates.PayoutDetailViewHolderDelegate.buildIconText(this.viewHolder, Strings.extraLabel));
            binding.valueText.setText(PayoutDetailDelegates.PayoutDetailViewHolderDelegate.buildIconText(this.viewHolder, Strings.valueLabel));
            binding.titleText.setText(PayoutDetailDelegates.PayoutDetailViewHolderDelegate.buildIconText(this.viewHolder, Strings.titleLabel));
            binding.footerText.setText(PayoutDetailDelegates.PayoutDetailViewHolderDelegate.buildIconText(this.viewHolder, Strings.percentLabel));
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Adapts the Kotlin Function1 call to bindPayoutDetails and returns Unit.
        bindPayoutDetails((List) p1);
        return Unit.INSTANCE;
    }
}
