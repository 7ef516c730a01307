/*
 * Wraps a two-argument block as a coroutine body whose kind, from 0 to 4, sets both the receiver
 * type and what becomes of the block's result. create copies block and kind into a new instance
 * and stores the receiver in input, and invoke casts the receiver, builds that copy and starts it
 * with in7.a. Kind 2 nests a kind-1 instance of this class around the same block and passes it to
 * the receiver. Kind 4 hands the block to the receiver together with TransactionMode.IMMEDIATE.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import java.util.concurrent.atomic.AtomicBoolean

// Runs [block] on the receiver handed to create; [kind] selects the receiver type and how the result is used.
class DispatchingSuspendBlock : f07, Function2<Any?, Any?, Any?> {

    var started: Boolean = false
    var input: Any? = null
    val kind: Byte
    val block: Function2<Any?, Any?, Any?>

    /**
     * This constructor always yields kind 2.
     */
    constructor(completion: Continuation<*>?, block: Function2<Any?, Any?, Any?>) : super(2, completion) {
        kind = 2
        this.block = block
    }

    /**
     * kind is stored as given, and create only ever passes 0, 1, 3 or 4 here.
     */
    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.block = block
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val kind = this.kind
        val block = this.block
        when (kind.toInt()) {
            0 -> {
                val dispatcher = DispatchingSuspendBlock(block, completion, 0)
                dispatcher.input = value
                return dispatcher
            }
            1 -> {
                val dispatcher = DispatchingSuspendBlock(block, completion, 1)
                dispatcher.input = value
                return dispatcher
            }
            2 -> {
                val dispatcher = DispatchingSuspendBlock(completion, block)
                dispatcher.input = value
                return dispatcher
            }
            3 -> {
                val dispatcher = DispatchingSuspendBlock(block, completion, 3)
                dispatcher.input = value
                return dispatcher
            }
            else -> {
                // Any kind outside 0 to 3 becomes 4 in the copy, so later runs take the rg7
                // branch.
                val dispatcher = DispatchingSuspendBlock(block, completion, 4)
                dispatcher.input = value
                return dispatcher
            }
        }
    }

    /**
     * The receiver type depends on kind: 0 CoroutineScope, 1 g86, 2 t25, 3 rf4, otherwise rg7. A mismatched
     * receiver throws ClassCastException.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = in7.a
        when (kind.toInt()) {
            0 -> return (create(value as CoroutineScope, completion as Continuation<*>) as DispatchingSuspendBlock).invokeSuspend(unit)
            1 -> return (create(value as g86, completion as Continuation<*>) as DispatchingSuspendBlock).invokeSuspend(unit)
            2 -> return (create(value as t25, completion as Continuation<*>) as DispatchingSuspendBlock).invokeSuspend(unit)
            3 -> return (create(value as MutablePrefs, completion as Continuation<*>) as DispatchingSuspendBlock).invokeSuspend(unit)
            else -> return (create(value as rg7, completion as Continuation<*>) as DispatchingSuspendBlock).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val block = this.block
        val suspended = a71.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    t2b.F(result)
                } else {
                    t2b.F(result)
                    val receiver = input as CoroutineScope
                    // started is set before the call so that a resumption goes straight to the
                    // started branch instead of calling block again.
                    started = true
                    if (block.invoke(receiver, this) === suspended) {
                        return suspended
                    }
                }
                // Kind 0 discards the block's own result and completes with in7.a.
                return in7.a
            }
            1 -> {
                var value = result
                if (started) {
                    t2b.F(value)
                } else {
                    t2b.F(value)
                    val receiver = input as g86
                    started = true
                    // The block's result, including the suspended marker, is returned unchanged,
                    // so no separate check is needed.
                    value = block.invoke(receiver, this)
                }
                return value
            }
            2 -> {
                var value = result
                if (started) {
                    t2b.F(value)
                } else {
                    t2b.F(value)
                    val receiver = input as t25
                    val target = receiver as hp5
                    // The inner instance gets a null completion because it is only a wrapper that
                    // the receiver starts itself through b.
                    val inner = DispatchingSuspendBlock(block, null, 1)
                    started = true
                    value = target.b(inner, this)
                }
                return value
            }
            3 -> {
                val receiver = input as MutablePrefs?
                var value = result
                if (started) {
                    t2b.F(value)
                } else {
                    t2b.F(value)
                    // input is cleared before the block runs, and the receiver, which may be null
                    // here, stays only in the local.
                    input = null
                    started = true
                    value = block.invoke(receiver, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // On both the first run and a resumption the result must be a MutablePrefs, and
                // freeze is called on it before it is returned.
                val updated = value as MutablePrefs
                updated.freeze()
                return updated
            }
            else -> {
                var value = result
                if (started) {
                    t2b.F(value)
                } else {
                    t2b.F(value)
                    val receiver = input as rg7
                    started = true
                    // The receiver's result is returned as is, including the suspended marker.
                    value = receiver.a(TransactionMode.IMMEDIATE, block, this)
                }
                return value
            }
        }
    }
}
