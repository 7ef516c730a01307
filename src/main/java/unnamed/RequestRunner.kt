package unnamed

import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import java.util.Base64

/** Runs a GET whose open response a handler reads (OPDS downloads). */
class RequestRunner {
    /**
     * [credentials] go along as Basic auth; without them the host's stored Basic header does, as CatalogFetcher.httpGet
     * sends it for the same argument (a catalog's login serves its books too); [accept] as the Accept header; [metered] sets timeouts.
     */
    suspend fun execute(url: String, credentials: Credentials?, accept: String?, metered: Boolean, handler: suspend (HttpResponse) -> Any?): Any? {
        val builder = HttpRequestBuilder().apply {
            this.url.takeFrom(url)
            JsonStore.userAgent?.let { header(HttpHeaders.UserAgent, it) }
            accept?.let { header(HttpHeaders.Accept, it) }
            val basic = credentials?.let { "Basic " + Base64.getEncoder().encodeToString("${it.username}:${it.password}".toByteArray()) }
            (basic ?: CredentialStore.getHostPort(url)?.let { CredentialStore.getBasicAuthHeader(it) })?.let { header(HttpHeaders.Authorization, it) }
            if (metered) {
                timeout {
                    connectTimeoutMillis = 8_000L
                    socketTimeoutMillis = 20_000L
                }
            }
        }
        return HttpClients.create().use { client ->
            HttpStatement(builder, client).execute {
                // An answer that is not a success (a missing book's 404 page) is no book: the download fails with its status,
                // as the app's other downloads do (FileDownloadTask), instead of saving that page into the library.
                check(it.status.isSuccess()) { "HTTP ${it.status.value}" }
                handler(it)
            }
        }
    }

    companion object {
        @JvmField
        val shared = RequestRunner()
    }
}
