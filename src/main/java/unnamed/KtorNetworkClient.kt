/*
 * Adapts an `ru2` client to `FetchCallback`. `resolve` turns a `SourceLoader` into a Ktor
 * `HttpRequestBuilder`, pairs it with the client in a `gq9` statement and hands the response to
 * the caller's block through a `SuspendTask`. `execute` is a coroutine state machine. Label 0
 * builds the request, label 1 resumes after that build suspended, and label 2 returns whatever the
 * statement produced.
 */
package unnamed

import kotlin.coroutines.Continuation

class KtorNetworkClient(@JvmField val httpClient: ru2) : FetchCallback {
    companion object {
        @JvmStatic
        fun execute(client: ru2?, request: SourceLoader, block: SuspendBlock?, continuation: Continuation<*>?): Any? {
            var httpClient = client
            var onResponse = block
            // Reuse the caller's frame when this call is being resumed
            val frame = if (continuation is KtorFetchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // The sign bit flags a resumed call; removing it leaves the plain state label that
                // the branches below test.
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                KtorFetchContinuation(continuation)
            }
            var result = frame.result
            val suspended = a71.COROUTINE_SUSPENDED
            val state = frame.label
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        t2b.F(result)
                        return result
                    }
                    f10.m("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                httpClient = frame.client
                onResponse = frame.block as SuspendBlock
                t2b.F(result)
            } else {
                t2b.F(result)
                // The block and client are stored in the frame before the first suspension so that
                // state 1 can read them back.
                frame.block = onResponse
                frame.client = httpClient
                frame.label = 1
                result = ResourceHelper.toRequestBuilder(request, frame)
                if (result === suspended) {
                    return suspended
                }
            }
            val builder = result as io.ktor.client.request.HttpRequestBuilder
            val statement = gq9(builder, httpClient!!)
            val onBody = SuspendTask(onResponse, null, 7.toByte())
            // The saved references are cleared before the second suspension because state 2 only
            // returns the result as it is.
            frame.block = null
            frame.client = null
            frame.label = 2
            val response = statement.o(frame, onBody)
            if (response !== suspended) {
                return response
            }
            return suspended
        }
    }

    override suspend fun resolve(request: SourceLoader, block: SuspendBlock): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> execute(httpClient, request, block, continuation) }

    override fun equals(other: Any?): Boolean {
        if (other !is KtorNetworkClient) {
            return false
        }
        // Equality compares the wrapped client by identity, while the hash uses its own
        // `hashCode`, so equal instances always hash alike.
        return httpClient === other.httpClient
    }

    override fun hashCode(): Int {
        return httpClient.hashCode()
    }

    override fun toString(): String {
        return "KtorNetworkClient(httpClient=$httpClient)"
    }
}
