package unnamed

/** The catalog fetch's failure status under the name the response readers use. */
typealias HttpStatusException = FetchException
typealias UrlTools = UrlNormalizer

/** The Authorization header a 401's challenges allow, as CatalogFetcher builds it. */
object AuthChallenges {
    /** [uri] is the request's parsed URL; the header covers its path and query. */
    @JvmStatic
    fun respond(challenges: List<AuthChallenge>, address: String?, credentials: Credentials?, uri: UriReference?): String? {
        val path = uri?.path?.ifEmpty { "/" } ?: "/"
        return CatalogFetcher.buildAuthorizationHeader(ArrayList(challenges), address ?: "", credentials, path + (uri?.query?.let { "?$it" } ?: ""))
    }
}

/** A ktor response as the catalog's response readers see it. */
class HttpResponseRef(@JvmField val response: HttpResponse) {
    fun status(): HttpStatus = HttpStatus(response.status.value)

    fun headers(): io.ktor.http.Headers = response.headers

    /** The call, and its request: both answer the address the response was served from. */
    fun call(): HttpResponseRef = this

    fun request(): HttpResponseRef = this

    fun getUrl(): RequestUrl = RequestUrl(response.call.request.url.toString())
}

class RequestUrl(@JvmField val encoded: String)

/** The request is to be sent again with this Authorization header. */
data class AuthRetry(@JvmField val authorization: String)

/** A response that was read: what the reader made of it. */
data class FetchSuccess(@JvmField val body: Any?)

/** A response of the plain (URLConnection) client: status and headers by lowercase name. */
class PlainResponse(@JvmField val status: Int, @JvmField val headers: PlainHeaders)

class PlainHeaders(@JvmField val values: Map<String, List<String>>)

class PlainRequest(@JvmField val url: String)

data class PlainAuthRetry(@JvmField val authorization: String)

data class PlainSuccess(@JvmField val body: Any?)
