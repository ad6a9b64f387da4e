// lv.f_2 stands for io.ktor.client.engine.HttpClientEngineConfig.
package lv;

public class f_2 extends io.ktor.client.engine.HttpClientEngineConfig {
}
