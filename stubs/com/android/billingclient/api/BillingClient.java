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
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    /** Product id owned through the test hook; null when none (the default). */
    private static volatile String testPurchaseProductId;
    private static volatile long testPurchaseTime;
    /** Product types seen in queryProductDetailsAsync, to answer queryPurchasesAsync per type. */
    private static final Map<String, String> KNOWN_PRODUCT_TYPES = new ConcurrentHashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * TESTS ONLY. Makes every stand-in client own {@code productId} (purchased, acknowledged), or own
     * nothing again when {@code productId} is null. The purchase is returned by queryPurchasesAsync
     * for the product's type (as seen in queryProductDetailsAsync; for any type while unknown), and
     * launchBillingFlow for that product answers OK with it.
     */
    public static void testSetPurchase(String productId) {
        testPurchaseTime = System.currentTimeMillis();
        testPurchaseProductId = productId;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("").build();
    }

    private Purchase testPurchase() {
        String productId = testPurchaseProductId;
        if (productId == null) return null;
        boolean subs = ProductType.SUBS.equals(KNOWN_PRODUCT_TYPES.get(productId));
        return new Purchase(productId, context.getPackageName(), testPurchaseTime, subs);
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(final BillingClientStateListener listener) {
        connectionState = ConnectionState.CONNECTED;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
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
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Accepted and ignored (no purchase is ever pending here). */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    /** Runs the callback on the main looper, like the library delivers its callbacks. */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
