/*
 * Lists the two chart styles, each with a numeric id, a string resource and an icon drawable.
 * opposite flips one style to the other, and a static map indexes the constants by id.
 */
package app.market;

import app.config.Drawables;
import app.config.Strings;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public enum ChartType {
    CANDLE(1, Strings.chart_type_candle, Drawables.ic_candlestick_chart),
    LINE(2, Strings.chart_type_line, Drawables.ic_line_chart);

    //////////////////////////// FIELDS ////////////////////////////////////
    private final int id;
    private final int stringResAlias;
    private final int iconResId;
    public final int getIconResId() {
        return this.iconResId;
    }

    //////////////////////////// CONSTRUCTOR ////////////////////////////////////
    ChartType(int id, int stringResAlias, int iconResId) {
        this.id = id;
        this.stringResAlias = stringResAlias;
        this.iconResId = iconResId;
    }

    //////////////////////////// METHODS ////////////////////////////////////
    public final ChartType opposite() { ChartType value;
        // Swaps the two styles, so calling opposite twice gives back the starting value.
        switch (this) {
            case LINE: value = CANDLE; break;
            case CANDLE: value = LINE; break;
            // Reached only if a constant is added without a case here.
            default: throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    public final int getStringResAlias() {
        return this.stringResAlias;
    }

    //////////////////////////// COMPANION ////////////////////////////////////
    public static final ChartTypeCompanion Companion = new ChartTypeCompanion();
    public static final class ChartTypeCompanion {
        private ChartTypeCompanion() { }
    }
    /**
     * Declared before the static block that fills it, because static initializers run in textual
     * order. Enum constructors can't read static fields, so the map is filled in that block rather
     * than in the constructor.
     */
    private static final Map<Integer, ChartType> map = new LinkedHashMap<>();
    static {
        for (ChartType value : ChartType.values()) {
            ChartType.map.put(value.id, value);
        }
    }
}
