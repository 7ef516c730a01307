// Stand-in: ktor's HttpMethod constants under the app's renamed name (with CONNECT and TRACE, which ktor has no constant for); hands on to ktor.
package unnamed

object RequestMethod {
    @JvmField val GET = io.ktor.http.HttpMethod.Get
    @JvmField val POST = io.ktor.http.HttpMethod.Post
    @JvmField val PUT = io.ktor.http.HttpMethod.Put
    @JvmField val DELETE = io.ktor.http.HttpMethod.Delete
    @JvmField val HEAD = io.ktor.http.HttpMethod.Head
    @JvmField val PATCH = io.ktor.http.HttpMethod.Patch
    @JvmField val OPTIONS = io.ktor.http.HttpMethod.Options
    @JvmField val CONNECT = io.ktor.http.HttpMethod("CONNECT")
    @JvmField val TRACE = io.ktor.http.HttpMethod("TRACE")
}

/** A method by its name, as the request names it. */
fun RequestMethod(value: String): io.ktor.http.HttpMethod = io.ktor.http.HttpMethod(value)
