// Stand-in: a kotlin suspend lambda of one receiver in the form the decompiled code hands to
// launch/withContext (a Function2 of receiver and continuation); run is its body.
package unnamed

import kotlin.coroutines.Continuation

abstract class TaskLambda : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: Any?): Any?

    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<*>) { run(scope) }
}
