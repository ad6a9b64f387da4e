/*
 * Enumerates two unit kinds, each with a numeric id and two resource ids. A static map, filled
 * when the enum loads, turns ids back into constants. UnitTypeLookup.fromId reads that map, and
 * opposite flips between the two kinds.
 */
package app.core;

import com.velleto.investgeros.core.exceptions.UnknownTypeException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.ids2.StringIds;
import app.ids2.TextIds;

public enum UnitType
{
    ABSOLUTE(0, TextIds.hintId, StringIds.unitsAbsolute),
    PERCENT(1, TextIds.captionId, StringIds.unitsPercent);

    private final int id;
    private final int iconResId;
    private final int stringResAlias;
    public static final UnitTypeLookup Companion = new UnitTypeLookup(null);
    /**
     * Enum constants are created before this field, and the static block below runs after it, so
     * the map exists by the time it is filled; its keys are the boxed ids 0 and 1.
     */
    private static final Map idMap = new LinkedHashMap();

    static {
        for(UnitType unitType : values())
            UnitType.getIdMap().put(unitType.id, unitType);
    }

    UnitType(int id, int iconResId, int stringResAlias) {
        this.id = id;
        this.iconResId = iconResId;
        this.stringResAlias = stringResAlias;
    }

    public static final Map getIdMap()
    {
        return idMap;
    }

    public final int getIconResId()
    {
        return iconResId;
    }

    public final int getId()
    {
        return id;
    }

    /**
     * Maps ABSOLUTE to PERCENT and back; the default branch cannot be reached while only these two
     * constants exist.
     */
    public final UnitType opposite()
    {
        UnitType container;
        switch (this) {
        case ABSOLUTE: container = UnitType.PERCENT; break;
        case PERCENT: container = UnitType.ABSOLUTE; break;
        default:
            throw new NoWhenBranchMatchedException();
        }
        return container;
    }

    public final int getStringResAlias()
    {
        return stringResAlias;
    }

    public static final class UnitTypeLookup
    {
        private UnitTypeLookup() {
        }

        public UnitTypeLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final UnitType fromId(int i) {
            UnitType unitType = (UnitType) UnitType.getIdMap().get(Integer.valueOf(i));
            if (unitType != null) {
                return unitType;
            }
            // Any id missing from the map, such as 2 or -1, throws UnknownTypeException rather
            // than returning null.
            throw new UnknownTypeException("Unsupported type '" + i + "' for Units");
        }
    }
}
