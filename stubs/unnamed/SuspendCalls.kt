// Stand-in: kotlinx.coroutines' suspend calls in the form the decompiled state machines make them,
// with their own continuation as the last argument (Job.join, Deferred.await, ReceiveChannel.receive,
// Flow.collect, FlowCollector.emit); each hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun <T> suspendCall(completion: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

fun Job.join(completion: Continuation<*>): Any? = suspendCall(completion) { join() }

fun Deferred<*>.await(completion: Continuation<*>): Any? = suspendCall(completion) { await() }

fun ReceiveChannel<*>.receive(completion: Continuation<*>): Any? = suspendCall(completion) { receive() }

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
    suspendCall(completion) { collect(collector as FlowCollector<Any?>) }

@Suppress("UNCHECKED_CAST")
fun FlowCollector<*>.emit(value: Any?, completion: Continuation<*>): Any? =
    suspendCall(completion) { (this as FlowCollector<Any?>).emit(value) }
