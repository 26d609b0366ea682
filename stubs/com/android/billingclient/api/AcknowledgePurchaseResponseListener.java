// Stand-in for Google Play Billing (not served here): connects, prices every product at $4.99, owns no purchase, cancels every purchase flow (a test hook can own one product); no network.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
