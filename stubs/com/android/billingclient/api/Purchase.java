// Stand-in for Google Play Billing (not served here): connects, prices every product at $4.99, owns no purchase, cancels every purchase flow (a test hook can own one product); no network.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in purchase: only BillingClient.testSetPurchase (tests only) leads to one. It is
 * purchased and acknowledged, quantity 1.
 */
public class Purchase {
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String productId;
    private final String packageName;
    private final long purchaseTime;
    private final boolean autoRenewing;

    Purchase(String productId, String packageName, long purchaseTime, boolean autoRenewing) {
        this.productId = productId;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return true;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public String getPurchaseToken() {
        return "standin-token:" + productId;
    }

    public String getOrderId() {
        return "standin-order:" + productId;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getQuantity() {
        return 1;
    }

    public String getSignature() {
        return "";
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + getOrderId() + "\",\"packageName\":\"" + packageName
                + "\",\"productId\":\"" + productId + "\",\"purchaseTime\":" + purchaseTime
                + ",\"purchaseState\":0,\"purchaseToken\":\"" + getPurchaseToken()
                + "\",\"quantity\":1,\"autoRenewing\":" + autoRenewing + ",\"acknowledged\":true}";
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + getOriginalJson();
    }
}
