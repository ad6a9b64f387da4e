/*
 * Holds the editing state for a cash-flow entry: a starting balance, the amount entered, the
 * resulting total, the flow kind and a date. initialize must run first. After that, setAmount and
 * toggleCashFlow recompute the total from the starting balance, while setTotal works backwards to
 * an amount and a kind. Each change is also passed to one of four b_2 fields that screens read
 * through the getters.
 */
package app.cashtransactions;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DateTimeExtensionsKt;
import app.ui.TextUtilsKt;

import kotlin.NoWhenBranchMatchedException;

import kx.b_2;

import app.viewmodel.DisposableViewModel;

public final class CashFlowViewModel extends DisposableViewModel {
    private final b_2 cashFlowSubject;
    private CashFlow cashFlow;

    private float amount;
    private CashFlow initialCashFlow;
    private final b_2 amountSubject;
    private float total;
    /**
     * Captured on the first initialize only. Every total and amount is measured against this
     * value, never against the previous total.
     */
    private float initialTotal;
    private final b_2 totalSubject;

    /**
     * Makes later initialize calls replay the current amount instead of resetting the balance,
     * flow and date.
     */
    private boolean initialized;
    private final b_2 dateSubject;

    private long dateMillis;

    public CashFlowViewModel() {
        super();
        b_2 create = b_2.v();
        Intrinsics.checkNotNullExpressionValue(create, "create<CashFlow>()");
        this.cashFlowSubject = create;
        this.cashFlow = CashFlow.IN;
        this.initialCashFlow = CashFlow.IN;
        b_2 create2 = b_2.v();
        Intrinsics.checkNotNullExpressionValue(create2, "create<Float>()");
        this.amountSubject = create2;
        b_2 create3 = b_2.v();
        Intrinsics.checkNotNullExpressionValue(create3, "create<Float>()");
        this.totalSubject = create3;
        b_2 create4 = b_2.v();
        Intrinsics.checkNotNullExpressionValue(create4, "create<Long>()");
        this.dateSubject = create4;
    }

    public final b_2<Float> getAmountSubject() {
        return this.amountSubject;
    }

    public final CashFlow getCashFlow() {
        return this.cashFlow;
    }

    public final float getAmount() {
        return this.amount;
    }

    public final long getDate() {
        return this.dateMillis;
    }

    public final b_2<Long> getDateSubject() {
        return this.dateSubject;
    }

    public final b_2<CashFlow> getCashFlowSubject() {
        return this.cashFlowSubject;
    }

    public final b_2<Float> getTotalSubject() {
        return this.totalSubject;
    }

    /**
     * The first call stores the balance and the flow, and sets the date to the start of today.
     * Later calls ignore both arguments and pass the stored amount to amountSubject. Both paths
     * then pass the total and the flow on.
     */
    public final void initialize(float currentAmount, CashFlow selection) {
        Intrinsics.checkNotNullParameter(selection, "cashFlow");
        if (!this.initialized) {
            this.initialized = true;
            this.initialTotal = currentAmount;
            this.initialCashFlow = selection;
            this.total = currentAmount;
            this.cashFlow = selection;
            // toStartOfDay drops the time of day. The result goes through setDate, so dateSubject
            // receives it too.
            setDate(DateTimeExtensionsKt.toStartOfDay(new org.joda.time.b_2()).N());
        } else {
            getAmountSubject().d(Float.valueOf(this.amount));
        }
        this.totalSubject.d(Float.valueOf(this.total));
        this.cashFlowSubject.d(this.cashFlow);
    }

    public final void setAmount(String amountString) {
        Intrinsics.checkNotNullParameter(amountString, "amountString");
        // Unparseable text becomes 0, so clearing the field brings the total back to the starting
        // balance instead of failing.
        float amount2 = TextUtilsKt.parseFloatOrZero(amountString);
        this.amount = amount2;
        updateTotal(amount2);
    }

    /**
     * Cycles IN to COSTS to OUT and back to IN, then recomputes the total for the current amount
     * under the new kind.
     */
    public final void toggleCashFlow() {
        CashFlow cashFlow2;
        switch (this.cashFlow) {
            case OUT:
                cashFlow2 = CashFlow.IN;
                break;
            case IN:
                cashFlow2 = CashFlow.COSTS;
                break;
            case COSTS:
                cashFlow2 = CashFlow.OUT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.cashFlow = cashFlow2;
        this.cashFlowSubject.d(cashFlow2);
        updateTotal(this.amount);
    }

    /**
     * Example: with a starting balance of 100 and an amount of 30, the total is 130 for IN and 70
     * for both OUT and COSTS. The amount is used with its sign, so a negative amount reverses the
     * direction.
     */
    private final void updateTotal(float amountValue) {
        float newTotal;
        switch (this.cashFlow) {
            case OUT:
                newTotal = this.initialTotal - amountValue;
                break;
            case IN:
                newTotal = this.initialTotal + amountValue;
                break;
            case COSTS:
                newTotal = this.initialTotal - amountValue;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.total = newTotal;
        this.totalSubject.d(newTotal);
    }

    /**
     * Inverse of updateTotal. The amount becomes the distance from the starting balance. A total
     * at or above the balance means IN. Below it, COSTS stays if it is selected now, or if the
     * kind is IN and the entry started as COSTS; otherwise the kind becomes OUT. Example: balance
     * 100 and typed 80 give amount 20 and OUT.
     */
    public final void setTotal(String totalString) {
        CashFlow cashFlow2;
        Intrinsics.checkNotNullParameter(totalString, "totalString");
        this.total = TextUtilsKt.parseFloatOrZero(totalString);
        this.amount = Math.abs(this.initialTotal - this.total);
        if (this.total >= this.initialTotal) {
            cashFlow2 = CashFlow.IN;
        } else {
            CashFlow cashFlow3 = this.cashFlow;
            CashFlow cashFlow4 = CashFlow.COSTS;
            if (cashFlow3 == cashFlow4) {
                cashFlow2 = cashFlow4;
            } else if (this.cashFlow == CashFlow.OUT || this.initialCashFlow != cashFlow4) {
                cashFlow2 = CashFlow.OUT;
            } else {
                cashFlow2 = cashFlow4;
            }
        }
        this.cashFlow = cashFlow2;
        // Unlike the other setters, this does not pass the typed total to totalSubject. Only the
        // derived amount and kind are passed on.
        this.amountSubject.d(this.amount);
        this.cashFlowSubject.d(this.cashFlow);
    }

    public final void setDate(long millis) {
        this.dateMillis = millis;
        this.dateSubject.d(millis);
    }
}
