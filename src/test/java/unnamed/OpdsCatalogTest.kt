package unnamed

import android.content.Context
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class OpdsCatalogTest {
    private lateinit var server: HttpServer
    private val hits = ConcurrentHashMap<String, Int>()
    private lateinit var base: String

    private fun feed(title: String, entries: String, links: String = "") =
        """<?xml version="1.0" encoding="utf-8"?><feed xmlns="http://www.w3.org/2005/Atom"><title>$title</title>$links$entries</feed>"""

    private fun book(n: Int, title: String) =
        """<entry><id>urn:book:$n</id><title>$title</title><author><name>Author $n</name></author>""" +
            """<link rel="http://opds-spec.org/acquisition" type="application/epub+zip" href="/books/$n.epub"/></entry>"""

    private fun hex(text: String, algorithm: String) =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Checks a Digest answer the way a server does (RFC 7616, qop auth). */
    private fun digestOk(header: String, algorithm: String): Boolean {
        val p = Regex("""(\w+)=(?:"([^"]*)"|([^,\s]*))""").findAll(header.removePrefix("Digest ")).associate {
            it.groupValues[1] to it.groupValues[2].ifEmpty { it.groupValues[3] }
        }
        val alg = if (algorithm == "SHA-256") "SHA-256" else "MD5"
        val ha1 = hex("reader:local:secret", alg)
        val ha2 = hex("GET:${p["uri"]}", alg)
        return p["response"] == hex("$ha1:${p["nonce"]}:${p["nc"]}:${p["cnonce"]}:${p["qop"]}:$ha2", alg)
    }

    private fun reply(ex: HttpExchange, code: Int, body: String, type: String = "application/atom+xml") {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        GlobalContext.stopKoin() // one left by an earlier test in this sandbox
        GlobalContext.startKoin { modules(module { single<Context> { context } }) }
        JsonStore.fsCache = BookFile2.open(context.cacheDir)
        JsonStore.userAgent = "ObviVan/test"
        UiTree.context = context // the resources of the screen on show
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            hits.merge(path, 1, Int::plus)
            val auth = ex.requestHeaders.getFirst("Authorization")
            when {
                path == "/opds" -> reply(ex, 200, feed("Local Library",
                    """<entry><title>New books</title><id>new</id><link rel="subsection" type="application/opds+json" href="/opds/new"/></entry>""",
                    """<link rel="search" type="application/opensearchdescription+xml" href="/opds/search.xml"/>"""))
                path == "/old" -> { ex.responseHeaders.add("Location", "/opds"); reply(ex, 302, "") }
                path == "/index.html" -> reply(ex, 200, """<!DOCTYPE html><html><head><link rel="alternate" type="application/atom+xml;profile=opds-catalog" href="/opds"></head></html>""", "text/html")
                path == "/opds/new" -> reply(ex, 200, """{"metadata":{"title":"New books"},"publications":[""" + listOf("First Book", "Second Book").mapIndexed { i, t ->
                    """{"metadata":{"identifier":"urn:book:${i + 1}","title":"$t"},"links":[{"rel":"http://opds-spec.org/acquisition","type":"application/epub+zip","href":"/books/${i + 1}.epub"}]}"""
                }.joinToString(",") + "]}", "application/opds+json")
                path == "/opds/search.xml" -> reply(ex, 200,
                    """<OpenSearchDescription xmlns="http://a9.com/-/spec/opensearch/1.1/"><Url type="application/atom+xml;profile=opds-catalog" template="/opds/search?q={searchTerms}"/></OpenSearchDescription>""",
                    "application/opensearchdescription+xml")
                path == "/opds/search" -> reply(ex, 200, feed("Search", book(3, "Alice in " + ex.requestURI.query)))
                path == "/basic/opds" -> if (auth == "Basic " + Base64.getEncoder().encodeToString("reader:secret".toByteArray())) {
                    reply(ex, 200, feed("Basic shelf", book(4, "Locked")))
                } else {
                    ex.responseHeaders.add("WWW-Authenticate", "Basic realm=\"local\"")
                    reply(ex, 401, "")
                }
                path.startsWith("/digest/") -> {
                    val algorithm = if (path.contains("sha")) "SHA-256" else "MD5"
                    if (auth != null && auth.startsWith("Digest ") && digestOk(auth, algorithm)) {
                        reply(ex, 200, feed("Digest shelf", book(5, "Sealed")))
                    } else {
                        ex.responseHeaders.add("WWW-Authenticate", "Digest realm=\"local\", qop=\"auth\", nonce=\"n0nce\", opaque=\"op\", algorithm=$algorithm")
                        reply(ex, 401, "")
                    }
                }
                else -> reply(ex, 404, "")
            }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stop() {
        server.stop(0)
        GlobalContext.stopKoin()
    }

    @Test
    fun browsesSearchesLogsInAndCachesALocalCatalog() = runBlocking {
        val probed = CatalogFetcher.probeUrls("127.0.0.1:${server.address.port}/opds", null) {}!!
        val root = probed.feed!!
        assertEquals("Local Library", root.title)
        val nav = (root.entries[0] as Loader).navLink!!
        val sub = CatalogFetcher.fetchDocument(nav.href, null)
        assertEquals(listOf("First Book", "Second Book"), sub.entries.map { (it as Loader).title })
        assertEquals("$base/books/1.epub", (sub.entries[0] as Loader).items[0].href)

        // The catalog search (MetadataSelfTest's variant 1) reads the OpenSearch description and opens the results after the screen.
        val pages = Playlist<Any?>()
        suspendCoroutineUninterceptedOrReturn<Any?> {
            MetadataSelfTest(root, "alice", SearchScreenState(CatalogRegistry.defaults[0], root.url, "", root), pages, StateHolder2(false), StateHolder2(true), it).invoke(it)
        }
        assertEquals("Alice in q=alice", ((pages.last() as SearchScreenState).itemsState.value as List<*>).map { (it as Loader).title }.single())

        // A catalog behind a login asks for one (no feed); added with the login, Basic and Digest (MD5, SHA-256) open it.
        val address = "127.0.0.1:${server.address.port}"
        assertNull(CatalogFetcher.probeUrls("$address/basic/opds", null) {}!!.feed)
        for ((path, title) in listOf("/basic/opds" to "Basic shelf", "/digest/md5/opds" to "Digest shelf", "/digest/sha/opds" to "Digest shelf")) {
            assertEquals(title, CatalogFetcher.probeUrls(address + path, "reader" to "secret") {}!!.feed!!.title)
        }
        // A stored login serves the later visits.
        CredentialStore.saveCredentials(CredentialStore.getHostPort(base)!!, "reader", "secret")
        assertEquals("Digest shelf", CatalogFetcher.fetchDocument("$base/digest/sha/opds", null).title)
        assertEquals("Basic shelf", CatalogFetcher.fetchFeed("$base/basic/opds")!!.feed!!.title)

        CatalogFetcher.fetchDocument(nav.href, null)
        assertEquals(1, hits["/opds/new"])
        assertEquals("Local Library", CatalogFetcher.fetchDocument("$base/old", null).title)
        assertEquals("Local Library", CatalogFetcher.fetchDocument("$base/index.html", null).title)
    }
}
