package unnamed

import android.content.Context
import android.widget.Toast
import io.ktor.client.statement.readRawBytes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

// Steps of BookTaskCoroutine.

/** The app's library as the container hands it out (kind 1 loads it). */
object RepositoryHolder {
    @JvmStatic
    fun key(): KClass<*> = BookRepository::class

    /** The container's instance for the key, for a step that passes its continuation. */
    fun load(key: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { GlobalContext.get().get<Any>(key as KClass<*>) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Kind 0: shows the text as a short toast (run on the main dispatcher). */
class Function1Holder(private val text: String, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /** As a coroutine body (scope, continuation): the result, or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(): Any? {
        check(kind == 0) { "no step of kind $kind" }
        Toast.makeText(KoinJavaComponent.get<Context>(Context::class.java), text, Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** Kind 25: the response's body, as bytes. */
class ContinuationHolder(private val response: HttpResponse, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(): Any? {
        check(kind == 25) { "no step of kind $kind" }
        return response.readRawBytes()
    }
}
