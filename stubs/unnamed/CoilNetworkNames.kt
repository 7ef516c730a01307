// Stand-in: coil's network layer (not served as a jar) under the app's renamed names: the request
// (SourceLoader), its headers (HttpHeaders, also HeaderHolder) and the response body; the request is
// built with and the body read by ktor (served).
package unnamed

import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.takeFrom

typealias ResponseData = io.ktor.client.statement.HttpResponse
typealias HeaderHolder = HttpHeaders

/** NetworkRequest: the address, method, headers and body of one request. */
class SourceLoader(
    @JvmField val url: String,
    @JvmField val method: String = "GET",
    @JvmField val headers: HttpHeaders = HttpHeaders(emptyMap()),
    @JvmField val body: Any? = null,
)

/** NetworkHeaders: each header name with its values. */
class HttpHeaders(@JvmField val entries: Map<String, List<String>>) {
    val valueMap: Map<String, List<String>> get() = entries

    override fun equals(other: Any?) = other is HttpHeaders && other.entries == entries
    override fun hashCode() = entries.hashCode()
    override fun toString() = "NetworkHeaders(data=$entries)"
}

/** NetworkResponseBody: the response's bytes (a ktor channel). */
open class ResponseBody(@JvmField val data: Any)

object ResponseBodies {
    suspend fun read(response: ResponseData): ResponseBody = ResponseBody(response.bodyAsChannel())
}

/** The body a NetworkResponse hands on. */
class BodySource(body: ResponseBody) : ResponseBody(body.data)

object UrlUtils {
    fun takeFrom(builder: io.ktor.http.URLBuilder, url: String) {
        builder.takeFrom(url)
    }
}

/**
 * NetworkResponse as the ktor fetcher makes it (HttpNetworkResponse is the same, kept out of the
 * build: its delegate type is ktor's HttpResponse, a Kotlin alias Java can't name).
 */
data class HttpResponseInfo(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: HttpHeaders,
    val body: ResponseBody?,
    val delegate: Any?,
)
