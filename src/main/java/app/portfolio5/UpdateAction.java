/*
 * Function object that copies a title, broker fee, income tax, currency and order onto a Portfolio
 * and returns that same instance.
 */
package app.portfolio5;

import app.market.Currency2;
import app.transaction2.BrokerFee;
import app.transaction2.Portfolio;
import app.transaction2.PortfolioUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateAction extends Lambda implements Function1 {
    final int $currencyId;
    final BrokerFee $brokerFee;
    final float $incomeTax;
    final int $order;
    final String $title;

    UpdateAction(String str, BrokerFee brokerFee, float f, int i, int i2) {
        super(1);
        this.$title = str;
        this.$brokerFee = brokerFee;
        this.$incomeTax = f;
        this.$currencyId = i;
        this.$order = i2;
    }

    public final Portfolio invoke(Portfolio portfolio) {
        Intrinsics.checkNotNullParameter(portfolio, "it");
        portfolio.setTitle(this.$title);
        portfolio.setBrokerFee(this.$brokerFee);
        portfolio.setIncomeTax(this.$incomeTax);
        // The currency is looked up by id through Currency2.Companion.getById on each call; no
        // currency object is captured.
        portfolio.setCurrency(Currency2.Companion.getById(this.$currencyId));
        portfolio.setOrder(this.$order);
        // This check runs after the setters, so isUpdated sees the new values. The updated time is
        // set to the current epoch milliseconds only when it returns true.
        if (PortfolioUtilsKt.isUpdated(portfolio)) {
            portfolio.setUpdated(System.currentTimeMillis());
        }
        return portfolio;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Portfolio) obj);
    }
}
