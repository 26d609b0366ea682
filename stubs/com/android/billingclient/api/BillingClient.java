// Stand-in for Google Play Billing (not served here): connects, prices every product at $4.99, owns no purchase, cancels every purchase flow (a test hook can own one product); no network.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in: startConnection reports OK; queryProductDetailsAsync answers OK with stand-in
 * ProductDetails (see ProductDetails) for every product asked; queryPurchasesAsync answers OK with
 * an empty list; launchBillingFlow returns OK and the PurchasesUpdatedListener then gets
 * USER_CANCELED; acknowledgePurchase answers OK. Callbacks run on the main looper.
 * <p>
 * Tests only: {@link #testSetPurchase(String)} makes the client own that product, after which
 * queryPurchasesAsync returns it (purchased, acknowledged) and launchBillingFlow for it answers OK
 * with the purchase. Nothing else puts a purchase here.
 */
public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Product id owned through the test hook; null when none (the default). */
    private static volatile String testPurchaseProductId;
    /** Product types seen in queryProductDetailsAsync, to answer queryPurchasesAsync per type. */
    private static final Map<String, String> KNOWN_PRODUCT_TYPES = new ConcurrentHashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored here; Play Billing's builder needs it to reach the Play Store
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * TESTS ONLY. Makes every stand-in client own {@code productId} (purchased, acknowledged), or own
     * nothing again when {@code productId} is null. The purchase is returned by queryPurchasesAsync
     * for the product's type (as seen in queryProductDetailsAsync; for any type while unknown), and
     * launchBillingFlow for that product answers OK with it.
     */
    public static void testSetPurchase(String productId) {
        testPurchaseProductId = productId;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static Purchase testPurchase() {
        String productId = testPurchaseProductId;
        return productId == null ? null : new Purchase(productId);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Here ready turns true before the setup callback is even posted; in Play Billing it does
        // so only once the service connects.
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    /**
     * After this, the queries here still answer OK; Play Billing answers SERVICE_DISCONNECTED once
     * the connection is ended.
     */
    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         final ProductDetailsResponseListener listener) {
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            if (product.getProductId() != null && product.getProductType() != null) {
                KNOWN_PRODUCT_TYPES.put(product.getProductId(), product.getProductType());
            }
            details.add(ProductDetails.standIn(product.getProductId(), product.getProductType()));
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK),
                Collections.unmodifiableList(details)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        final String productType = params.getProductType();
        final List<Purchase> purchases = new ArrayList<>();
        Purchase purchase = testPurchase();
        if (purchase != null) {
            String knownType = KNOWN_PRODUCT_TYPES.get(purchase.getProducts().get(0));
            if (knownType == null || knownType.equals(productType)) purchases.add(purchase);
        }
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK),
                Collections.unmodifiableList(purchases)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase owned = testPurchase();
        boolean forOwned = false;
        if (owned != null) {
            for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
                ProductDetails details = p.getProductDetails();
                if (details != null && owned.getProducts().get(0).equals(details.getProductId())) {
                    forOwned = true;
                }
            }
        }
        final BillingResult updateResult = result(forOwned ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED);
        final List<Purchase> updatePurchases = forOwned ? Collections.singletonList(owned) : null;
        if (purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(updateResult, updatePurchases));
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Accepted and ignored (no purchase is ever pending here). */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener is accepted here, and launchBillingFlow then sends no update; Play
         * Billing's build() throws without a listener.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Runs the callback on the main looper, like the library delivers its callbacks. */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
