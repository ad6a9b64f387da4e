/*
 * Mutable settings that EngineFactory hands to the caller's block before building an HttpEngine
 * from them.
 */
package app.http;

import cy.l_2;

import s10.h0_2;
import s10.z_2;

public final class EngineConfig extends lv.f_2 {
    /**
     * Null until setClientBuilder is called.
     */
    private z_2 clientBuilder;
    private h0_2.a_2 requestBuilder;
    /**
     * Defaults to the shared DefaultConfigBlock singleton.
     */
    private l_2 configBlock = DefaultConfigBlock.INSTANCE;
    private int maxConnections = 10;

    public final int getMaxConnections() {
        return this.maxConnections;
    }

    public final l_2 getConfigBlock() {
        return this.configBlock;
    }

    public final z_2 getClientBuilder() {
        return this.clientBuilder;
    }

    public final h0_2.a_2 getRequestBuilder() {
        return this.requestBuilder;
    }

    public final void setClientBuilder(z_2 clientBuilder) {
        this.clientBuilder = clientBuilder;
    }
}
