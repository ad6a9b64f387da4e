// lv.g_2 stands for io.ktor.client.engine.HttpClientEngineFactory; a = create.
package lv;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface g_2<T extends HttpClientEngineConfig> extends HttpClientEngineFactory<T> {
    /**
     * The one method implementers must write; create below reaches it.
     */
    a_2 a(cy.l_2 block);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default HttpClientEngine create(Function1<? super T, Unit> block) {
        // Wraps the Ktor block in a lambda for a; the raw cast drops the check that config is a T.
        return a(config -> ((Function1) block).invoke(config));
    }
}
