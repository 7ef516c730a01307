/*
 * Fetches OPDS catalog pages over HTTP and turns them into parsed feeds, with a page cache on
 * disk, Basic or Digest login and search address resolution. probeUrls builds candidate addresses
 * from typed input and tries them through fetchFeed, which calls fetchDocument. fetchDocument
 * serves a cached page or calls httpGet, stores fresh pages, parses them and follows a target
 * address raised by the parser. httpGet loops on requests while readResponse decides whether to
 * return the page, retry with a header from buildAuthorizationHeader, or throw. The shared client
 * and the search description cache are both guarded by lock.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import unnamed.HttpMethod
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.isSuccess
import unnamed.OpdsParser.expandTemplate
import unnamed.OpdsParser.parseFeed
import unnamed.OpdsParser.resolveUrl
import io.ktor.http.takeFrom
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import java.io.IOException
import kotlin.concurrent.withLock
import java.net.URI
import java.security.MessageDigest
import java.util.HashMap
import java.util.Locale
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

object CatalogFetcher {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; fetchDocument passes it to loadPage as the
     * oldest page age it will serve, while readCachedFeed passes Long.MAX_VALUE instead.
     */
    private const val CACHE_MAX_AGE_MS = 24 * 60 * 60 * 1000L

    /**
     * Set once by getClient under lock; Volatile lets the unlocked first read in getClient see a
     * client published by another coroutine.
     */
    @Volatile
    @JvmField
    var client: HttpClient? = null

    @JvmField
    val lock = Mutex(8)
    /**
     * Maps an OpenSearch description address to its search template and the address the
     * description was served from; a plain HashMap, so every read and write here goes through
     * lock.
     */
    private val searchUrlCache = HashMap<String, Pair<String, String>>();

    /**
     * Builds the Authorization header for the given challenges: Digest when the server offers it,
     * Basic otherwise.
     */
    @OptIn(ExperimentalEncodingApi::class, ExperimentalUuidApi::class)
    fun buildAuthorizationHeader(
        challenges: ArrayList<AuthChallenge>,
        url: String,
        credentials: Credentials?,
        uri: String
    ): String? {
        // Explicit credentials win; otherwise the stored pair for url is used, and with neither
        // the function returns null, which readResponse turns into AuthRequiredException.
        val (user, password) = if (credentials != null) {
            credentials.username to credentials.password
        } else {
            CredentialStore.getCredentials(url)?.let { it.first as String to it.second as String } ?: return null
        }

        val digest = challenges.firstOrNull { it.scheme.equals("Digest", ignoreCase = true) }
        if (digest == null) {
            // Only a login made with stored credentials records the host in authenticatedHosts;
            // explicitly passed credentials leave it untouched.
            if (credentials == null) {
                CredentialStore.lock.withLock { CredentialStore.authenticatedHosts.add(url) }
            }
            return "Basic " + Base64.encode("$user:$password".encodeToByteArray())
        }

        val params = digest.params
        // The client nonce is the first 16 hex characters of a random UUID, new for every header.
        val cnonce = Uuid.random().toHexString().take(16)
        val realm = challengeParam("realm", params) ?: return null
        val nonce = challengeParam("nonce", params) ?: return null
        val algorithm = challengeParam("algorithm", params) ?: "MD5"
        // Any algorithm that starts with neither SHA-256 nor MD5 returns null, so no header is
        // sent for it.
        val sha256 = when {
            algorithm.startsWith("SHA-256", ignoreCase = true) -> true
            algorithm.startsWith("MD5", ignoreCase = true) -> false
            else -> return null
        }
        // Only the "auth" option is used; a challenge offering just "auth-int" leaves qop null and
        // the response falls back to the form without qop.
        val qop = challengeParam("qop", params)
            ?.split(',')
            ?.map { it.trim() }
            ?.firstOrNull { it.equals("auth", ignoreCase = true) }

        var ha1 = digestHex("$user:$realm:$password", sha256)
        // For session variants such as "MD5-sess" or "SHA-256-sess", HA1 is hashed again together
        // with nonce and cnonce.
        if (algorithm.endsWith("-sess", ignoreCase = true)) {
            ha1 = digestHex("$ha1:$nonce:$cnonce", sha256)
        }
        // The method is fixed to GET, matching the only requests httpGet makes.
        val ha2 = digestHex("GET:$uri", sha256)
        // The nonce count is always 00000001 because each header is computed from a fresh
        // challenge and never reused.
        val response = digestHex(
            if (qop != null) "$ha1:$nonce:00000001:$cnonce:$qop:$ha2" else "$ha1:$nonce:$ha2",
            sha256
        )

        // The algorithm is echoed exactly as the server sent it and is left unquoted.
        val header = StringBuilder("Digest username=\"$user\", realm=\"$realm\", nonce=\"$nonce\", uri=\"$uri\", algorithm=")
        header.append(algorithm)
        header.append(", response=\"")
        header.append(response)
        header.append('"')
        if (qop != null) {
            header.append(", qop=$qop, nc=00000001, cnonce=\"$cnonce")
            header.append('"')
        }
        val opaque = challengeParam("opaque", params)
        if (opaque != null) {
            header.append(", opaque=\"")
            header.append(opaque)
            header.append('"')
        }
        return header.toString()
    }

    /**
     * Always goes to the network (skipCache = true). A page with a blank title and no entries
     * counts as not a catalog; a login demand gives ParseResult(url, null); fetch, parse and
     * bad-address failures give null, and any other exception propagates.
     */
    suspend fun fetchFeed(url: String, credentials: Credentials? = null): ParseResult? = try {
        val feed = fetchDocument(url, credentials, 0, acceptAll = false, skipCache = true)
        if (feed.title.isBlank() && feed.entries.isEmpty()) null else ParseResult(feed.url, feed)
    } catch (e: AuthRequiredException) {
        ParseResult(url, null)
    } catch (e: FetchException) {
        null
    } catch (e: OpdsException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * onAttempt receives each candidate address just before it is fetched.
     */
    suspend fun probeUrls(input: String, creds: Pair<String, String>?, onAttempt: (String) -> Unit): ParseResult? {
        val credentials = creds?.let { Credentials(it.first, it.second) }
        val trimmed = input.trim()
        val scheme = FeedDiscovery.schemePattern.find(trimmed)
        // Without a scheme, local hosts and IP addresses are tried over http first
        val prefixes = if (scheme != null) {
            listOf(scheme.value.lowercase(Locale.ROOT))
        } else {
            val host = trimmed.substringBefore('/').substringBefore('?').substringBefore(':').lowercase(Locale.ROOT)
            if (host == "localhost" || host.endsWith(".local") || host.endsWith(".lan") || host.endsWith(".home")) {
                listOf("http://", "https://")
            } else if (!Regex("^\\d{1,3}(\\.\\d{1,3}){3}$").matches(host)) {
                listOf("https://", "http://")
            } else {
                listOf("http://", "https://")
            }
        }

        for (prefix in prefixes) {
            // The same scheme-free rest is rebuilt with each prefix in turn.
            val rest = FeedDiscovery.schemePattern.replace(trimmed, "")
            var candidates: List<String> = emptyList()
            if (rest.isNotEmpty()) {
                val normalized = normalize(prefix + rest)
                if (normalized != null) {
                    val origin = normalize(normalized)?.let { parseUrl(it) }?.let { "${it.scheme}://${it.rawAuthority}" }
                    if (origin != null) {
                        val path = parseUrl(normalized)?.path ?: ""
                        if (path.length > 1 && !path.contains("opds", ignoreCase = true)) {
                            candidates = listOf(normalized.substringBefore('?').removeSuffix("/") + "/opds")
                        }
                        val direct = listOf(normalized) + candidates
                        // distinct keeps the first occurrence, so the typed address is still tried
                        // first.
                        candidates = (direct + FeedDiscovery.commonPaths.map { origin + it }).distinct()
                    }
                }
            }

            // A prefix whose address fails to normalize yields no candidates and is skipped.
            val candidate = candidates.firstOrNull() ?: continue
            onAttempt(candidate)
            // Any failure of the first candidate moves on to the next scheme, except cancellation,
            // which is rethrown so the caller's cancel is honoured.
            val result = try {
                fetchFeed(candidate, credentials)
            } catch (expected: IOException) {
                continue
            } catch (expected: Exception) {
                if (expected is CancellationException) throw expected
                continue
            }
            if (result != null) return result

            // Once the first candidate answers without throwing, this scheme's result is final.
            // The rest are fetched in parallel, and the first non-null in list order wins; with
            // none, the address answered but is not a catalog (OpdsException).
            return coroutineScope {
                // IOExceptions become null here, but other exceptions from fetchFeed escape
                // coroutineScope and cancel the remaining fetches.
                candidates.drop(1).map { next ->
                    async {
                        onAttempt(next)
                        try {
                            fetchFeed(next, credentials)
                        } catch (e: IOException) {
                            null
                        }
                    }
                }.awaitAll().firstOrNull { it != null }
            } ?: throw OpdsException(null)
        }
        // Reached only when every scheme was skipped or its first candidate threw.
        return null
    }

    suspend fun fetchDocument(url: String, creds: Credentials?, tries: Int = 0, acceptAll: Boolean = false, skipCache: Boolean = false): OpdsFeed {
        // The cache is read only for anonymous fetches that do not skip it, the same condition
        // under which pages are written.
        val cachePair = if (!(skipCache || creds != null)) {
            OpdsPageCache.loadPage(CACHE_MAX_AGE_MS, url, acceptAll)?.let { it.first as ByteArray to it.second as String }
        } else null

        // The second value is the address the page was served from, as httpGet returns it, and it
        // is passed to parseFeed with the bytes.
        val (data, status) = cachePair ?: httpGet(
            url, creds,
            accept = "application/atom+xml;profile=opds-catalog, application/atom+xml, application/opds+json, application/xml;q=0.9, */*;q=0.8",
            runWithMetrics = skipCache,
            onProgress = { _, _ -> }
        ).also { fetched ->
            if (!skipCache && creds == null) {
                // Caching is best effort; a failed write does not fail the fetch
                try {
                    OpdsPageCache.lock.withLock {
                        val fileSystem = okio.FileSystem.SYSTEM
                        val dir = JsonStore.fsCache.path / "opds-pages"
                        fileSystem.createDirectories(dir)
                        // The cache file is named by the SHA-1 hex of the requested address; its
                        // first line holds the served address with newlines removed, so the raw
                        // bytes can follow after a single newline.
                        fileSystem.sink(dir / url.encodeUtf8().sha1().hex()).buffer().use { sink ->
                            sink.writeUtf8(fetched.second.replace("\n", ""))
                            sink.writeUtf8("\n")
                            sink.write(fetched.first)
                        }
                        // Trimming runs under the same lock as the write, so it never removes a
                        // file mid-write.
                        OpdsPageCache.trimToSize()
                    }
                } catch (e: Throwable) {
                }
            }
        }

        return try {
            withContext(Dispatchers.IO) { parseFeed(data, status) }
        } catch (e: OpdsException) {
            val target = e.targetUrl
            // tries starts at 0, so at most two parser targets are followed; a target equal to the
            // address just served is not followed, ending a loop back to the same page.
            if (target == null || tries >= 2 || target == status) throw e
            fetchDocument(target, creds, tries + 1, acceptAll, skipCache)
        }
    }

    suspend fun readCachedFeed(url: String): OpdsFeed? {
        // A max age of Long.MAX_VALUE accepts a cached page of any age; no page or a parse failure
        // gives null.
        val (data, lastDigest) = OpdsPageCache.loadPage(Long.MAX_VALUE, url, false)?.let { it.first as ByteArray to it.second as String } ?: return null
        return runCatching {
            withContext(Dispatchers.IO) { parseFeed(data, lastDigest) }
        }.getOrNull()
    }

    /**
     * Double-checked creation: the second read under lock stops two callers from each creating a
     * client.
     */
    private fun getClient(): HttpClient = client ?: lock.withLock {
        client ?: HttpClients.create({ }, true).also { client = it }
    }

    suspend fun resolveSearchUrl(feed: OpdsFeed, url: String): String? {
        val search = feed.search ?: return null
        val rawUrl = search.href
        val type = search.type

        // A search link that is not an OpenSearch description is treated as a template, expanded
        // with the url parameter and resolved against the feed address.
        return if (type == null || !type.contains("opensearchdescription", ignoreCase = true)) {
            resolveUrl(feed.url, expandTemplate(rawUrl, url))
        } else {
            val descUrl = resolveUrl(feed.url, rawUrl)
            val cached = lock.withLock { searchUrlCache[descUrl] }

            // The template is kept with the address its description came from, so a relative
            // template resolves against that address and not the feed's.
            val (rawTemplate, less) = cached ?: run {
                val fetched = httpGet(descUrl, null, null, runWithMetrics = false, onProgress = { _, _ -> })
                // A description with no usable template makes the whole call return null and is
                // not cached.
                val template = withContext(Dispatchers.IO) { parseSearchDescription(fetched.first) } ?: return null
                val entry = template to fetched.second
                lock.withLock { searchUrlCache[descUrl] = entry }
                entry
            }
            resolveUrl(less, expandTemplate(rawTemplate, url))
        }
    }

    private suspend fun httpGet(
            url: String,
            credentials: Credentials?,
            accept: String?,
            runWithMetrics: Boolean,
            onProgress: suspend (Int, Int?) -> Unit
    ): Pair<ByteArray, String> {
        // An address with no host and port throws IllegalArgumentException, which fetchFeed turns
        // into null.
        val address = CredentialStore.getHostPort(url)
            ?: throw IllegalArgumentException("not a web address: $url")
        // A stored Basic header is sent up front only when no explicit credentials were given.
        var basicAuth = if (credentials == null) CredentialStore.getBasicAuthHeader(address) else null

        while (true) {
            val auth = basicAuth
            val builder = HttpRequestBuilder().apply {
                this.url.takeFrom(url)

                header("User-Agent", JsonStore.userAgent)
                header("Accept-Language", Locale.getDefault().toLanguageTag())
                accept?.let { header(HttpHeaders.Accept, it) }
                auth?.let { header(HttpHeaders.Authorization, it) }

                // These timeouts apply only when runWithMetrics is set, which fetchDocument takes
                // from skipCache; other requests use the client's defaults.
                if (runWithMetrics) {
                    timeout {
                        connectTimeoutMillis = 8_000L
                        socketTimeoutMillis = 20_000L
                        requestTimeoutMillis = 30_000L
                    }
                }
                method = HttpMethod.Get
            }

            // The response is read inside execute, so the body is consumed before the response is
            // released.
            val outcome = HttpStatement(builder, getClient()).execute { response ->
                readResponse(response, auth, address, credentials, onProgress)
            }
            // The loop ends only by returning a page or by an exception from readResponse; since a
            // second 401 after a header was sent throws, it cannot retry forever.
            if (outcome is FetchedPage) return outcome.content
            // The server asked for authentication; retry with the header it allows
            if (outcome is AuthRetry) basicAuth = outcome.authorization
        }
    }

    /** A challenge parameter by name, in any letter case. */
    private fun challengeParam(name: String, params: Map<String, String>): String? =
        params.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    /** Lower-case hex of the MD5 or SHA-256 digest of the UTF-8 text. */
    private fun digestHex(text: String, sha256: Boolean): String =
        MessageDigest.getInstance(if (sha256) "SHA-256" else "MD5").digest(text.encodeToByteArray())
            .joinToString("") { "%02x".format(it) }

    private fun normalize(url: String): String? = UrlNormalizer.normalize(url)

    private fun parseUrl(url: String): URI? = runCatching { URI(url) }.getOrNull()

    /** The page read with the address it was finally served from. */
    private class FetchedPage(val content: Pair<ByteArray, String>)

    /** The request is to be sent again with this Authorization header. */
    private class AuthRetry(val authorization: String)

    /**
     * A 401 becomes a retry with the header its challenges allow, unless a header was already
     * sent; with none to send it fails as AuthRequiredException. Any other failure status throws
     * FetchException.
     */
    private suspend fun readResponse(
        response: HttpResponse,
        auth: String?,
        address: String,
        credentials: Credentials?,
        onProgress: suspend (Int, Int?) -> Unit
    ): Any {
        // The address of the request behind this response, which FetchedPage reports as the
        // address the page was served from.
        val finalUrl = response.call.request.url.toString()
        if (response.status.value == 401) {
            val challenges = ChallengeParser.parse(response.headers.getAll(HttpHeaders.WWWAuthenticate) ?: emptyList())
            // Once a header has been sent, a 401 gets no second header and fails.
            val authorization = if (auth != null) null else {
                buildAuthorizationHeader(challenges, address, credentials, UrlNormalizer.getPathAndQuery(finalUrl))
            }
            // The realm is read from the first challenge only, by the exact key "realm".
            return AuthRetry(authorization ?: throw AuthRequiredException(address, challenges.firstOrNull()?.params?.get("realm")))
        }
        if (!response.status.isSuccess()) throw FetchException(response.status.value)
        val bytes = response.bodyAsBytes()
        // Progress is reported once, after the whole body is read, with Content-Length when it
        // parses as an Int.
        onProgress(bytes.size, response.headers[HttpHeaders.ContentLength]?.toIntOrNull())
        return FetchedPage(bytes to finalUrl)
    }

    /**
     * The search template of an OpenSearch description: the first Url of an Atom type naming
     * opds, else the first Atom one, else the first OPDS 2 one.
     */
    private fun parseSearchDescription(data: ByteArray): String? {
        // Each entry pairs the lower-cased type, empty when absent, with the template.
        val urls = ArrayList<Pair<String, String>>()
        // Any read error ends the scan, and the Urls gathered so far are still used.
        try {
            val reader = OpdsParser.createXmlReader(data)
            // Reads events until nextEvent returns 1, collecting each Url element seen with event
            // type 2; one without a template is skipped.
            while (reader.nextEvent() != 1) {
                if (reader.eventType.toInt() == 2 && reader.reader.getName() == "Url") {
                    val template = OpdsParser.getAttribute(reader, "template") ?: continue
                    urls.add((OpdsParser.getAttribute(reader, "type") ?: "").lowercase(Locale.ROOT) to template)
                }
            }
        } catch (ignored: Throwable) {
        }
        // For Urls typed "application/opds+json" then "application/atom+xml" then
        // "application/atom+xml;profile=opds-catalog", the third wins; without it the second, and
        // the OPDS 2 one only when no Atom one exists.
        return (urls.firstOrNull { it.first.startsWith("application/atom+xml") && it.first.contains("opds") }
            ?: urls.firstOrNull { it.first.startsWith("application/atom+xml") }
            ?: urls.firstOrNull { it.first.startsWith("application/opds+json") })?.second
    }
}
