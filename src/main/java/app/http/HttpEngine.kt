package app.http

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine

/**
 * The engine that [EngineFactory] makes from an [EngineConfig]. Requests run through ktor's OkHttp
 * engine: the config's client is its preconfigured client, and the config block edits the builder
 * of each client that engine makes.
 */
class HttpEngine(engineConfig: EngineConfig) : lv.a_2, HttpClientEngine by OkHttpEngine(okHttpConfig(engineConfig))

@Suppress("UNCHECKED_CAST")
private fun okHttpConfig(engineConfig: EngineConfig): OkHttpConfig = OkHttpConfig().apply {
    preconfigured = engineConfig.clientBuilder
    proxy = engineConfig.proxy
    pipelining = engineConfig.pipelining
    val block = engineConfig.configBlock as (Any?) -> Any?
    config { block(s10.z_2.a_2(this)) }
}
