// Stand-in for the Adjust SDK (not served here): records what it is given in memory and logs it; no network.
package com.adjust.sdk;

/** Stand-in: holds the source, revenue and currency it is given. */
public class AdjustAdRevenue {
    private final String source;
    private Double revenue;
    private String currency;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public String getSource() {
        return source;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return "AdjustAdRevenue{source=" + source + ", revenue=" + revenue + ", currency=" + currency
                + "}";
    }
}
