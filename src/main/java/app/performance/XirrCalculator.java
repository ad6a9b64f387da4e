/*
 * Estimates a yearly return from start and end values and dated cash flows. The flows split the
 * span into CashFlowPeriod entries of amount and length; the gain is measured against the
 * day-weighted average capital and then annualized, and the summary also carries the inflow and
 * outflow totals.
 */
package app.performance;

import app.market.Currency2;
import app.summary2.DatedPrice;
import app.summary2.ReturnsSummary;
import app.ui.DateRanges;
import dy.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.b_2;
import org.joda.time.g_2;

public final class XirrCalculator {
  public final ReturnsSummary calculate(Currency2 currency, int startYear, int endYear, float startValue, float endValue, List<DatedPrice> cashFlow) {
    Intrinsics.g(currency, "currency");
    Intrinsics.g(cashFlow, "cashFlow");
    DateRanges instance = DateRanges.instance;
    b_2 startDate = instance.startOfYear(startYear);
    b_2 endDate = instance.endOfYear(endYear);
    List<XirrCalculator.CashFlowPeriod> cashFlowPeriods = new ArrayList<>();
    List<Float> yearlyNetFlows = new ArrayList<>();
    float runningTotal = 0.0F;
    float periodAmount = startValue;
    float positiveCashFlowValue = 0.0F;
    float negativeCashFlowValue = 0.0F;

    for (DatedPrice flow : cashFlow) {
      // Flows with a null price are skipped and do not split a period.
      if (flow.getPrice() != null) {
        b_2 referenceDate = new b_2(flow.getDate());
        int daysBetweenDates = g_2.g(startDate, referenceDate).h();
        // Each flow closes the current period: its amount is what entered at the previous boundary
        // (startValue for the first) and its length is the gap stored in daysBetweenDates, after
        // which the flow's date becomes the next boundary.
        cashFlowPeriods.add(new XirrCalculator.CashFlowPeriod(periodAmount, daysBetweenDates));
        periodAmount = flow.getPrice();
        if (flow.getPrice() > 0.0F) {
          positiveCashFlowValue += flow.getPrice();
        } else {
          // Outflows are summed as positive magnitudes; a zero flow lands here and adds nothing.
          negativeCashFlowValue += -flow.getPrice();
        }
        startDate = referenceDate;
      }
    }

    // The last period runs to the end of endYear and is at least 1 long.
    int lastPeriodDays = Math.max(g_2.g(startDate, endDate).h(), 1);
    cashFlowPeriods.add(new XirrCalculator.CashFlowPeriod(periodAmount, lastPeriodDays));
    int totalDayCount = 0;
    float weightedProductSum = 0.0F;
    float totalAmount = 0.0F;

    for (XirrCalculator.CashFlowPeriod item : cashFlowPeriods) {
      runningTotal += item.getAmount();
      // Each period weights the capital held during it, the running total of amounts so far, by
      // its length.
      float periodWeightedSum = (float) item.getDays() * runningTotal;
      yearlyNetFlows.add(runningTotal);
      totalDayCount += item.getDays();
      weightedProductSum += periodWeightedSum;
      totalAmount += item.getAmount();
    }

    // Example: start 1000, end 1100 and no flows over a span counted as 365 give one period with
    // average capital 1000, a period return of 0.1 and an annualized return of 0.1.
    float denominator = totalDayCount < 1 ? 1 : totalDayCount;
    // Gain relative to the day-weighted average capital, annualized over 365 days
    float periodReturn = (endValue - totalAmount) / Math.abs(weightedProductSum / denominator);
    float annualizedReturn = (float) Math.pow(periodReturn + 1, 365.0F / denominator) - 1;
    return new ReturnsSummary(annualizedReturn, currency, startValue, endValue, positiveCashFlowValue, negativeCashFlowValue);
  }

  private static final class CashFlowPeriod {
    private final int days;
    private final float amount;

    public CashFlowPeriod(float amount, int days) {
      this.amount = amount;
      this.days = days;
    }

    public final float getAmount() {
      return this.amount;
    }

    public final int getDays() {
      return this.days;
    }
  }
}
