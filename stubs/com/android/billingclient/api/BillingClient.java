/*
 * Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (Play Billing is
 * not served and there is no Play store here). It connects at once and supports subscriptions.
 * A product query answers each subscription id asked for with the plans that the data file
 * stubs/com/android/billingclient/plans.json (read from the project's root) holds for it: each
 * base plan's price, currency and billing period, under the product's name and description.
 * The store side answers unpaid: it reports no purchases, and a purchase flow ends without
 * payment (as cancelled). Only a test's own call may change that, by putting a purchase into
 * testPurchases; products a test puts into testProducts answer for their id instead of the file.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingClient {
    /** The store's subscription plans, per product id. */
    private static final Path PLANS_FILE = Path.of("stubs/com/android/billingclient/plans.json");

    /** Test hook: products that answer for their id in place of the plans file (none unless a test adds them). */
    public static final List<ProductDetails> testProducts = new CopyOnWriteArrayList<>();

    /** Test hook: the purchases the store reports (none unless a test adds them). */
    public static final List<Purchase> testPurchases = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener listener;
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTED;
        stateListener.onBillingSetupFinished(ok());
    }

    public BillingResult isFeatureSupported(String feature) {
        if (connectionState != ConnectionState.CONNECTED) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        return FeatureType.SUBSCRIPTIONS.equals(feature) ? ok()
                : new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, feature + " is not supported");
    }

    /** No payment can be taken here: the flow ends without a purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (connectionState != ConnectionState.CONNECTED) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "No payment on this device"), null);
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                responseListener.onAcknowledgePurchaseResponse(ok());
                return;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase"));
    }

    ProductDetailsResult productDetailsFor(QueryProductDetailsParams params) {
        List<ProductDetails> found = new ArrayList<>();
        JsonObject plans = readPlans();
        for (QueryProductDetailsParams.Product product : params.products) {
            List<ProductDetails> given = new ArrayList<>();
            for (ProductDetails details : testProducts) {
                if (details.getProductId().equals(product.productId)) given.add(details);
            }
            if (given.isEmpty() && ProductType.SUBS.equals(product.productType) && plans.has(product.productId)) {
                given.add(subscription(product.productId, plans.getAsJsonObject(product.productId)));
            }
            found.addAll(given);
        }
        return new ProductDetailsResult(connected(), found);
    }

    private static JsonObject readPlans() {
        try {
            return JsonParser.parseString(Files.readString(PLANS_FILE)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the store's plans", e);
        }
    }

    /** A subscription with one offer per base plan: a single phase at the plan's price, recurring. */
    private static ProductDetails subscription(String productId, JsonObject product) {
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        for (JsonElement element : product.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            String basePlan = plan.get("basePlan").getAsString();
            BigDecimal price = plan.get("price").getAsBigDecimal();
            Currency currency = Currency.getInstance(plan.get("currency").getAsString());
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(currency);
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(format.format(price),
                    price.movePointRight(6).longValueExact(), currency.getCurrencyCode(), plan.get("period").getAsString(), 0);
            offers.add(new ProductDetails.SubscriptionOfferDetails(basePlan, productId + ":" + basePlan, List.of(), List.of(phase)));
        }
        return new ProductDetails(productId, product.get("name").getAsString(), product.get("description").getAsString(), offers);
    }

    PurchasesResult purchasesFor(QueryPurchasesParams params) {
        return new PurchasesResult(connected(), ProductType.SUBS.equals(params.productType) ? List.copyOf(testPurchases) : List.of());
    }

    private BillingResult connected() {
        return connectionState == ConnectionState.CONNECTED ? ok()
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }
}
