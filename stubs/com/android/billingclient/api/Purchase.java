/*
 * Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (see BillingClient).
 */
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    volatile boolean acknowledged;

    /**
     * Play Billing's constructor takes the purchase JSON and signature instead.
     */
    public Purchase(List<String> products, String purchaseToken, int purchaseState) {
        this.products = List.copyOf(products);
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase(products=" + products + ", state=" + purchaseState + ", acknowledged=" + acknowledged + ")";
    }

    /**
     * Play Billing also defines UNSPECIFIED_STATE as 0.
     */
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
