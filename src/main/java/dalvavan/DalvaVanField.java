package dalvavan;

/**
 * Selects which aggregate-portfolio setting an DalvaVanIdHolder refers to.
 */
public enum DalvaVanField {
    SHOW_ON_DASHBOARD,
    CURRENCY,
    CALCULATE_FOR_PORTFOLIOS,
    PORTFOLIO,
}
