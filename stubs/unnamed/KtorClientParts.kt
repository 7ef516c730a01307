// Stand-in: ktor's HttpClient(OkHttp) construction under the app's renamed names (DefaultsProvider
// builds it step by step): EngineFactory/EngineFactories = the OkHttp engine factory, ClientConfig =
// HttpClientConfig, EngineConfig = OkHttpConfig, ConfigLambda = OkHttpConfig's default builder block,
// HttpEngine = OkHttpEngine, ClientCore = HttpClient, NetworkClient = the client handed out.
// Each hands on to the served ktor classes.
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import okhttp3.OkHttpClient
import java.io.Closeable

class EngineFactory(@JvmField val factory: HttpClientEngineFactory<OkHttpConfig>)

object EngineFactories {
    @JvmField
    val DEFAULT: Lazy<EngineFactory> = lazy { EngineFactory(OkHttp) }
}

/** HttpClientConfig; engineConfig is the engine block, which by default changes nothing. */
class ClientConfig {
    @JvmField
    val ktor = HttpClientConfig<OkHttpConfig>()

    @JvmField
    var engineConfig: Callback1 = object : Callback1 {
        override fun invoke(arg: Any?): Any? = kotlin.Unit
    }
}

/** OkHttpConfig; configBlock sets up the OkHttpClient.Builder of each client. */
class EngineConfig {
    @JvmField
    val ktor = OkHttpConfig()

    @JvmField
    var configBlock: Callback1? = null
}

/** OkHttpConfig's default builder block (kind 27): follows redirects and retries failed connections. */
class ConfigLambda(@JvmField val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        val builder = arg as OkHttpClient.Builder
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        builder.retryOnConnectionFailure(true)
        return kotlin.Unit
    }
}

class HttpEngine(config: EngineConfig) {
    @JvmField
    val engine = OkHttpEngine(config.ktor.apply {
        val block = config.configBlock
        if (block != null) config { block.invoke(this) }
    })

    companion object {
        @JvmField
        val COMPANION: Any = OkHttp
    }
}

/** HttpClient over the engine; closing it closes the engine too. */
class ClientCore(@JvmField val engine: HttpEngine, config: ClientConfig) : Closeable {
    @JvmField
    val client = HttpClient(engine.engine, config.ktor)

    override fun close() {
        client.close()
        engine.engine.close()
    }
}

class NetworkClient(@JvmField val core: ClientCore) : Closeable {
    val client: HttpClient get() = core.client

    override fun close() = core.close()
}
