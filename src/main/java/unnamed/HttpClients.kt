package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeout

/** The app's HTTP clients: ktor over OkHttp, through the proxy the settings name. */
object HttpClients {
    @JvmStatic
    @JvmOverloads
    fun create(block: HttpClientConfig<OkHttpConfig>.() -> Unit = {}, followRedirects: Boolean = true): HttpClient =
        HttpClient(OkHttp) {
            this.followRedirects = followRedirects
            install(HttpTimeout)
            engine { proxy = ProxySettings.current.toProxy() }
            block()
        }
}
