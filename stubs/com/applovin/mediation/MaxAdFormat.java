/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdFormat (not served).
 */
package com.applovin.mediation;

public final class MaxAdFormat {
    /**
     * Only NATIVE here; MAX defines more formats.
     */
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
