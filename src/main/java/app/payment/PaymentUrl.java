/*
 * Immutable wrapper around a URL string, which passes through s_2.g before it is stored.
 */
package app.payment;

import dy.s_2;

public final class PaymentUrl {

    private final String url;

    public PaymentUrl(String url) {
        super();
        s_2.g(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
