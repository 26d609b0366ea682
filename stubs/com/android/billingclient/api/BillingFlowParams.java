// Stand-in for Google Play Billing (not served here): connects, prices every product at $4.99, owns no purchase, cancels every purchase flow (a test hook can own one product); no network.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingFlowParams {
    private final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Stand-in accessor the BillingClient stand-in reads. */
    List<ProductDetailsParams> getProductDetailsParamsList() {
        return productDetailsParamsList;
    }

    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParamsList = Collections.emptyList();

        private Builder() {}

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = Collections.unmodifiableList(new ArrayList<>(productDetailsParamsList));
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productDetailsParamsList);
        }
    }

    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Stand-in accessor the BillingClient stand-in reads. */
        ProductDetails getProductDetails() {
            return productDetails;
        }

        public static final class Builder {
            private ProductDetails productDetails;

            private Builder() {}

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /**
             * The offer token is ignored in this stub, while the library keeps it to choose which
             * subscription offer the purchase flow buys.
             */
            public Builder setOfferToken(String offerToken) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
