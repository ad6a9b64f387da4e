/*
 * A singleton factory: a() creates a fresh EngineConfig, lets the caller's block mutate it, and
 * only then wraps it in a new HttpEngine, so the engine sees the finished settings.
 */
package app.http;

import cy.l_2;

import dy.s_2;

public final class EngineFactory implements lv.g_2 {
    public static final EngineFactory INSTANCE = new EngineFactory();

    private EngineFactory() {}

    @Override
    public lv.a_2 a(l_2 block) {
        s_2.g(block, "block");
        EngineConfig engineConfig = new EngineConfig();
        block.invoke(engineConfig);
        return new HttpEngine(engineConfig);
    }
}
