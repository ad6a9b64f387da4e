/*
 * Chart time ranges, each carrying the short period string returned by getValue, from "1d" for DAY
 * up to "max".
 */
package assettype;

public enum ChartPeriod implements ValueProvider {
    DAY("1d"),
    WEEK("5d"),
    MONTH1("1mo"),
    MONTH3("3mo"),
    MONTH6("6mo"),
    YEAR1("1y"),
    YEAR2("2y"),
    YEAR5("5y"),
    YEAR10("10y"),
    MAX("max");
    
    private final String value;

    ChartPeriod(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
