/*
 * Checks that ChartRangeController pairs a chosen range with an interval and a chosen interval
 * with a range, emits each pair on its interval subject, and stores the last pair in ChartPrefs.
 * Here a reset gives six months with daily candles, a year brings weekly candles and an hourly
 * interval brings a week.
 */
package app.ui.chart;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chart.model.ChartRangeInterval;
import app.market.Period;
import app.market.TimeFrame;
import chart.settings.ChartPrefs;

@RunWith(RobolectricTestRunner.class)
public class ChartRangeControllerTest {
    @Test
    public void aChosenRangeOrIntervalBringsItsPartnerAndIsKept() {
        ChartPrefs prefs = new ChartPrefs(RuntimeEnvironment.getApplication());
        ChartRangeController controller = new ChartRangeController(prefs);
        List<Object> emitted = new ArrayList<>();
        controller.getIntervalSubject().subscribe(emitted::add);

        // Stored defaults come first.
        controller.resetRange();
        controller.selectRange(Period.YEAR);
        controller.selectInterval(TimeFrame.H1);

        assertEquals(new ChartRangeInterval(Period.MONTH6, TimeFrame.D), emitted.get(0));
        assertEquals(new ChartRangeInterval(Period.YEAR, TimeFrame.W), emitted.get(1));
        assertEquals(new ChartRangeInterval(Period.WEEK, TimeFrame.H1), emitted.get(2));
        // A new ChartPrefs reads the week back, so the choice reaches storage and is not only held
        // by the first instance.
        assertEquals(Period.WEEK, new ChartPrefs(RuntimeEnvironment.getApplication()).getRange());
        assertEquals(TimeFrame.H1, prefs.getInterval());
    }
}
