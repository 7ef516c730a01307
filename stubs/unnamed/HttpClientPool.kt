// Stand-in: ktor's OkHttp engine part that keeps its OkHttp clients and coroutine context; once
// its job ends, CoroutineStage kind 24 releases the clients.
package unnamed

import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient

interface HttpClientPool {
    val clients: Map<*, OkHttpClient>
    val context: CoroutineContext
}
