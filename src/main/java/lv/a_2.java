// lv.a_2 stands for io.ktor.client.engine.HttpClientEngine.
package lv;

public interface a_2 extends io.ktor.client.engine.HttpClientEngine {
}
