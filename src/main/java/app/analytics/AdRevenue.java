/*
 * Immutable value holding one ad revenue report: five strings plus a double amount. Equality and
 * hashing cover all six fields, so reports with identical fields compare equal and collapse
 * together in sets or map keys. AdEventListener.onAdRevenue receives instances.
 */
package app.analytics;

import dy.s_2;

public final class AdRevenue {

    private final String platform;
    private final String adUnitName;
    private final String adFormat;
    private final String adSource;
    /**
     * The amount carries no unit of its own; read it together with currency.
     */
    private final double value;
    private final String currency;

    public AdRevenue(String platform, String adUnitName, String adFormat, String adSource, double value, String currency) {
        s_2.g(platform, "platform");
        s_2.g(adUnitName, "adUnitName");
        s_2.g(adFormat, "adFormat");
        s_2.g(adSource, "adSource");
        s_2.g(currency, "currency");

        this.platform = platform;
        this.adUnitName = adUnitName;
        this.adFormat = adFormat;
        this.adSource = adSource;
        this.value = value;
        this.currency = currency;
    }

    public final String getAdFormat() {
        return adFormat;
    }

    public final String getAdSource() {
        return adSource;
    }

    public final String getAdUnitName() {
        return adUnitName;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getPlatform() {
        return platform;
    }

    public final double getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRevenue)) {
            return false;
        }
        AdRevenue adRevenue = (AdRevenue) obj;
        // The value is compared with Double.compare rather than ==, so two NaN amounts count as
        // equal and 0.0 differs from -0.0. This keeps equals consistent with the Double.hashCode
        // used in hashCode.
        return s_2.b(this.platform, adRevenue.platform) && s_2.b(this.adUnitName, adRevenue.adUnitName) && s_2.b(this.adFormat, adRevenue.adFormat) && s_2.b(this.adSource, adRevenue.adSource) && Double.compare(this.value, adRevenue.value) == 0 && s_2.b(this.currency, adRevenue.currency);
    }

    @Override
    public int hashCode() {
        int hashCode = this.platform.hashCode();
        // Combines field hashes in declaration order with factor 31, h =
        // ((((p*31+u)*31+f)*31+s)*31+Double.hashCode(value))*31+c, wrapping on int overflow. A
        // field added to equals must be added here too.
        return (((((((((hashCode * 31) + this.adUnitName.hashCode()) * 31) + this.adFormat.hashCode()) * 31) + this.adSource.hashCode()) * 31) + Double.hashCode(this.value)) * 31) + this.currency.hashCode();
    }

    @Override
    public String toString() {
        return "AdRevenue(platform=" + this.platform + ", adUnitName=" + this.adUnitName + ", adFormat=" + this.adFormat + ", adSource=" + this.adSource + ", value=" + this.value + ", currency=" + this.currency + ")";
    }
}
