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
     * A login asked for with no header sent (a Digest catalog's book) is answered once, with [login] built from the host's
     * stored login as CatalogFetcher.httpGet answers the catalog's pages.
     */
    suspend fun execute(url: String, credentials: Credentials?, accept: String?, metered: Boolean, handler: suspend (HttpResponse) -> Any?, login: String? = null): Any? {
        var retry: String? = null
        val builder = HttpRequestBuilder().apply {
            this.url.takeFrom(url)
            JsonStore.userAgent?.let { header(HttpHeaders.UserAgent, it) }
            accept?.let { header(HttpHeaders.Accept, it) }
            val basic = credentials?.let { "Basic " + Base64.getEncoder().encodeToString("${it.username}:${it.password}".toByteArray()) }
            (login ?: basic ?: CredentialStore.getHostPort(url)?.let { CredentialStore.getBasicAuthHeader(it) })?.let { header(HttpHeaders.Authorization, it) }
            if (metered) {
                timeout {
                    connectTimeoutMillis = 8_000L
                    socketTimeoutMillis = 20_000L
                }
            }
        }
        val answer = HttpClients.create().use { client ->
            HttpStatement(builder, client).execute {
                if (it.status.value == 401 && builder.headers[HttpHeaders.Authorization] == null) {
                    val challenges = ChallengeParser.parse(it.headers.getAll(HttpHeaders.WWWAuthenticate) ?: emptyList())
                    retry = CredentialStore.getHostPort(url)?.let { address ->
                        CatalogFetcher.buildAuthorizationHeader(challenges, address, credentials, UrlNormalizer.getPathAndQuery(it.call.request.url.toString()))
                    }
                    if (retry != null) return@execute null
                }
                // An answer that is not a success (a missing book's 404 page) is no book: the download fails with its status,
                // as the app's other downloads do (FileDownloadTask), instead of saving that page into the library.
                check(it.status.isSuccess()) { "HTTP ${it.status.value}" }
                handler(it)
            }
        }
        return retry?.let { execute(url, credentials, accept, metered, handler, it) } ?: answer
    }

    companion object {
        @JvmField
        val shared = RequestRunner()
    }
}
