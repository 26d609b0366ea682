// Stand-in for Google Play Billing (not served here): connects, prices every product at $4.99, owns no purchase, cancels every purchase flow (a test hook can own one product); no network.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in purchase: only BillingClient.testSetPurchase (tests only) leads to one. It is
 * purchased and acknowledged.
 */
public class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /**
     * This is always PURCHASED here, whereas the library reads the state from the purchase data,
     * which can be PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return true;
    }

    public String getPurchaseToken() {
        return "standin-token:" + productId;
    }
}
