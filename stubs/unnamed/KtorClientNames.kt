// Stand-in names: ktor's client, request builder and statement (ktor is served) under the app's renamed
// names, the statement's execute and ResourceHelper.buildRequest in the continuation-passing form the
// coil network client calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ru2 = io.ktor.client.HttpClient
typealias gq9 = io.ktor.client.statement.HttpStatement

/** HttpStatement.execute(block): the open response handed to block, with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun gq9.o(continuation: Continuation<*>, block: Any?): Any? =
    (suspend { execute(block as suspend (HttpResponse) -> Any?) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** buildRequest with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun ResourceHelper.Companion.toRequestBuilder(request: SourceLoader, continuation: Continuation<*>): Any? =
    (suspend { ResourceHelper.buildRequest(request) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
