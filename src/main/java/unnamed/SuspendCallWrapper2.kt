/*
 * Hosts four three-argument suspend blocks in one class, chosen by kind. Kind 0 applies a
 * two-argument function to the argument and emits the result to the receiver collector. Kinds 1
 * and 2 pass the first four or first two elements of the argument array to a QuadCombiner or
 * PairCombiner and emit the combined value. Any other kind executes a Request through the receiver
 * scope's executor, passes the response metadata and the target list to PageController2.process,
 * and returns the response. Each body uses label 0 to start the work, label 1 to resume with its
 * result, and label 2 to resume after the final emit or process call.
 */
package unnamed

import kotlin.coroutines.Continuation

// Three-argument suspend lambdas sharing one class; kind selects the body and the type of target
class SuspendCallWrapper2 : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 means a function, 1 a QuadCombiner, 2 a PairCombiner, and any other value the request
     * path.
     */
    val kind: Byte
    /**
     * The type of target depends on kind and is cast in the matching branch.
     */
    val target: Any?
    var saved: Any? = null
    var label: Byte = 0
    /**
     * receiver and argument are set by invoke on a new instance and cleared before the first
     * suspending call.
     */
    var receiver: Any? = null
    var argument: Any? = null

    /**
     * This constructor always produces kind 1.
     */
    constructor(completion: Continuation<Unit>?, target: QuadCombiner) : super(3, completion) {
        kind = 1
        this.target = target
    }

    constructor(target: Any?, completion: Continuation<Unit>?, kind: Byte) : super(3, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * p1 and p2 become receiver and argument, and p3 is the continuation; each call works on a new
     * instance rather than on this one.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val completion = p3 as Continuation<Unit>?
        when (kind.toInt()) {
            0 -> {
                val wrapper = SuspendCallWrapper2(target as Function2<*, *, *>, completion, 0)
                wrapper.receiver = p1
                wrapper.argument = p2
                return wrapper.invokeSuspend(Unit)
            }
            1 -> {
                val wrapper = SuspendCallWrapper2(completion, target as QuadCombiner)
                wrapper.receiver = p1
                wrapper.argument = p2
                return wrapper.invokeSuspend(Unit)
            }
            2 -> {
                val wrapper = SuspendCallWrapper2(target as PairCombiner, completion, 2)
                wrapper.receiver = p1
                wrapper.argument = p2
                return wrapper.invokeSuspend(Unit)
            }
            else -> {
                // Any kind other than 0, 1 or 2 is rebuilt as 3, which still runs the final else
                // body.
                val wrapper = SuspendCallWrapper2(target as List<*>, completion, 3)
                wrapper.receiver = p1
                wrapper.argument = p2
                return wrapper.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // receiver is read before the label switch; on resume it is already null, so
                // branch 1 takes the collector from saved instead.
                var collector = this.receiver as FlowCollector2?
                val value = this.argument
                val result3: Any?
                when (this.label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        @Suppress("UNCHECKED_CAST")
                        val function = target as Function2<Any?, Any?, Any?>
                        this.receiver = null
                        this.argument = null
                        // The collector is moved into saved because receiver is cleared just above
                        // and must survive the suspension.
                        saved = collector
                        this.label = 1
                        result3 = function.invoke(value, this)
                        if (result3 === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        collector = saved as FlowCollector2?
                        ResultKt.throwOnFailure(result)
                        // After a suspension, the function's value arrives here as result.
                        result3 = result
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // saved is cleared and label set to 2 before emit, so a resume after a suspended
                // emit only rethrows any failure and returns Unit.
                this.receiver = null
                this.argument = null
                saved = null
                this.label = 2
                // If emit does not suspend, the block finishes at once with Unit.
                return if (collector!!.emit(result3, this) !== coroutine_suspended) Unit else coroutine_suspended
            }
            1 -> {
                var collector = this.receiver as FlowCollector2?
                val values = this.argument as Array<*>?
                val result3: Any?
                when (this.label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val combiner = target as QuadCombiner
                        // The argument array must be non-null and hold at least four elements, or
                        // this throws.
                        val first = values!![0]
                        val second = values[1]
                        val third = values[2]
                        val fourth = values[3]
                        this.receiver = null
                        this.argument = null
                        saved = collector
                        this.label = 1
                        // The four values are passed in array order, followed by this as the
                        // continuation.
                        result3 = combiner.combine(first, second, third, fourth, this)
                        if (result3 === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        collector = saved as FlowCollector2?
                        ResultKt.throwOnFailure(result)
                        result3 = result
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                this.receiver = null
                this.argument = null
                saved = null
                this.label = 2
                return if (collector!!.emit(result3, this) !== coroutine_suspended) Unit else coroutine_suspended
            }
            2 -> {
                var collector = this.receiver as FlowCollector2?
                val values = this.argument as Array<*>?
                val result3: Any?
                when (this.label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val combiner = target as PairCombiner
                        // Only the first two elements are used, and any extra elements are
                        // ignored.
                        val first = values!![0]
                        val second = values[1]
                        this.receiver = null
                        this.argument = null
                        saved = collector
                        this.label = 1
                        result3 = combiner.combine(first, second, this)
                        if (result3 === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        collector = saved as FlowCollector2?
                        ResultKt.throwOnFailure(result)
                        result3 = result
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                this.receiver = null
                this.argument = null
                saved = null
                this.label = 2
                return if (collector!!.emit(result3, this) !== coroutine_suspended) Unit else coroutine_suspended
            }
            else -> {
                // Request path: the receiver is a RequestScope and the argument the Request to
                // run.
                val scope = this.receiver as RequestScope?
                val request = this.argument as Request?
                val result3: Any?
                when (this.label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        this.receiver = null
                        this.argument = null
                        this.label = 1
                        // The scope must be non-null, and it is dereferenced before execute is
                        // called.
                        result3 = scope!!.executor.execute(request, this)
                        if (result3 === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        result3 = result
                    }
                    2 -> {
                        // The response was stored before process, so a resume after process still
                        // returns it.
                        val response = saved as Response
                        ResultKt.throwOnFailure(result)
                        return response
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The executor's result must be a Response; its metadata drives process below.
                val eVar = result3 as Response
                val list = target as List<*>
                val metadata = eVar.metadata()
                this.receiver = null
                this.argument = null
                saved = eVar
                this.label = 2
                // The block returns the response rather than process's own result.
                return if (PageController2.process(list, metadata, this) !== coroutine_suspended) eVar else coroutine_suspended
            }
        }
    }
}
