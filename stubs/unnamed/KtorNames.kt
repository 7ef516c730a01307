// Stand-in: ktor's client calls under the names the app's files use without an import; hands on to ktor.
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get as ktorGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes as ktorBodyAsBytes
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess as ktorIsSuccess

/** A client with the engine found on the class path (OkHttp). */
fun createHttpClient(): HttpClient = HttpClient()

suspend fun HttpClient.get(url: String): HttpResponse = ktorGet(url)

suspend fun HttpResponse.bodyAsBytes(): ByteArray = ktorBodyAsBytes()

fun HttpStatusCode.isSuccess(): Boolean = ktorIsSuccess()
