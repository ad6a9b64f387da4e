/*
 * Contract for constants that expose one string value, as ChartPeriod does.
 */
package assettype;

public interface ValueProvider {
    String getValue();
}
