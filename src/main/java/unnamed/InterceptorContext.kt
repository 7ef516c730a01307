package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * What an interceptor of the HTTP client's pipelines runs in: source is what the pipeline works
 * on (the request being built, or the call), and proceed runs the interceptors after this one.
 */
abstract class InterceptorContext(@JvmField val source: Any) {
    abstract suspend fun proceed(): Any

    /** Runs the interceptors from the first one on initial; gives the subject they leave. */
    abstract suspend fun execute(initial: Any): Any

    abstract fun currentSubject(): Any

    abstract fun currentContext(): ExecutionContext

    /** Replaces the subject, then runs the interceptors after this one. */
    abstract suspend fun proceedWith(subject: Any): Any
}

/** The call a response pipeline works on; its collector is the request that made it. */
typealias CollectorOwner = HttpClientCall

fun CollectorOwner.collector(): HttpRequest = request

/** The request builder a request pipeline works on. */
typealias CollectorSource = HttpRequestBuilder

/** The request being built, seen as a request (for an error handler before there is a call). */
class CollectorAdapter(private val builder: CollectorSource) : HttpRequest {
    override val call: HttpClientCall
        get() = throw IllegalStateException("This request has no call yet")
    override val method: HttpMethod get() = builder.method
    override val url: Url get() = builder.url.build()
    override val attributes: Attributes get() = builder.attributes
    override val content: OutgoingContent
        get() = builder.body as? OutgoingContent ?: throw IllegalStateException("The request has no content yet")
    override val headers: Headers get() = builder.headers.build()
    override val coroutineContext: CoroutineContext get() = builder.executionContext
}
