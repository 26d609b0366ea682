// Stand-in for Google Play Billing (not served here): connects, prices every product at $4.99, owns no purchase, cancels every purchase flow (a test hook can own one product); no network.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in product. An "inapp" product has a one-time offer of $4.99 (4 990 000 micros, "USD")
 * and no subscription offers. A "subs" product has one base plan of $4.99 per P1Y, P1M or P1W
 * when the id contains "year", "month" or "week" (else P1M); when the id contains "trial" it also
 * has an offer ("free-trial") whose first phase is free for P3D, followed by the base price.
 */
public final class ProductDetails {
    static final String STAND_IN_FORMATTED_PRICE = "$4.99";
    static final long STAND_IN_PRICE_MICROS = 4_990_000L;
    static final String STAND_IN_CURRENCY = "USD";

    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    private ProductDetails(String productId, String productType,
                           OneTimePurchaseOfferDetails oneTime, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimePurchaseOfferDetails = oneTime;
        this.subscriptionOfferDetails = offers;
    }

    /** Builds the stand-in details of one product (see the class comment). */
    static ProductDetails standIn(String productId, String productType) {
        String id = productId == null ? "" : productId.toLowerCase(Locale.ROOT);
        // Any type other than "subs", null included, gets the one-time offer here, and every
        // product gets the fixed price, whereas Play gives each product the price set up for it.
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return new ProductDetails(productId, productType,
                    new OneTimePurchaseOfferDetails(STAND_IN_FORMATTED_PRICE, STAND_IN_PRICE_MICROS, STAND_IN_CURRENCY),
                    null);
        }
        // Play takes the billing period from the base plan's setup, but here it comes from the id,
        // tested in this order: "year_month" gives P1Y, and "annual" falls through to P1M.
        String period = id.contains("year") ? "P1Y"
                : id.contains("month") ? "P1M"
                : id.contains("week") ? "P1W"
                : "P1M";
        PricingPhase basePhase = new PricingPhase(STAND_IN_FORMATTED_PRICE, STAND_IN_PRICE_MICROS,
                STAND_IN_CURRENCY, period, 0);
        List<SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(new SubscriptionOfferDetails(null, "standin-offer:" + productId + ":base",
                new PricingPhases(Collections.singletonList(basePhase))));
        // Play lists only the offers set up for the product that the user can take, whereas here
        // any id containing "trial" adds the three-day free offer.
        if (id.contains("trial")) {
            PricingPhase freePhase = new PricingPhase("Free", 0L, STAND_IN_CURRENCY, "P3D", 1);
            List<PricingPhase> phases = new ArrayList<>();
            phases.add(freePhase);
            phases.add(basePhase);
            offers.add(new SubscriptionOfferDetails("free-trial", "standin-offer:" + productId + ":free-trial",
                    new PricingPhases(Collections.unmodifiableList(phases))));
        }
        return new ProductDetails(productId, productType, null, Collections.unmodifiableList(offers));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** Null for an in-app product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerId, String offerToken, PricingPhases pricingPhases) {
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        /** Null for the base plan. */
        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;
        private final int billingCycleCount;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode,
                     String billingPeriod, int billingCycleCount) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
            this.billingCycleCount = billingCycleCount;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getBillingCycleCount() {
            return billingCycleCount;
        }
    }
}
