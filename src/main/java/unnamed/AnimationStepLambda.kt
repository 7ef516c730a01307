/*
 * Runs one of five small animation steps on an AnimationHost as a coroutine state machine, with
 * the byte variant fixed at construction choosing the step. Variant 0 snaps scaleAnimation to 1.0;
 * variant 1 snaps offsetAnimation to v53(0L), then clears the host offset and isAnimating; variant
 * 2 stops offsetAnimation; variants 3 and above stop scaleAnimation. invoke builds a fresh copy
 * through create and starts it with a Unit result. If the animation call suspends, the same object
 * is resumed later with started already true, so only the finishing code runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Coroutine body for one of [AnimationHost]'s animation steps; [variant] picks the step. */
class AnimationStepLambda(
    private val host: AnimationHost,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Marks that the animation call has already been issued, so a resumed invokeSuspend only
     * checks the result and finishes instead of calling the animation again.
     */
    var started: Boolean = false

    /**
     * Both branches build the same copy; the value argument is ignored and only host, variant and
     * the new completion are carried over.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = when (variant) {
        0.toByte() -> AnimationStepLambda(host, completion as Continuation<Any?>, variant)
        else -> AnimationStepLambda(host, completion as Continuation<Any?>, variant)
    }

    /**
     * Every branch does the same thing: create a fresh lambda bound to the continuation in p2 and
     * run its first step; no variant uses p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0.toByte() -> {
                (create(p1, p2 as Continuation<*>) as AnimationStepLambda).invokeSuspend(Result.success(Unit))
            }

            1.toByte() -> {
                (create(p1, p2 as Continuation<*>) as AnimationStepLambda).invokeSuspend(Result.success(Unit))
            }

            2.toByte() -> {
                (create(p1, p2 as Continuation<*>) as AnimationStepLambda).invokeSuspend(Result.success(Unit))
            }

            3.toByte() -> {
                (create(p1, p2 as Continuation<*>) as AnimationStepLambda).invokeSuspend(Result.success(Unit))
            }

            else -> {
                (create(p1, p2 as Continuation<*>) as AnimationStepLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(
        result: Any?
    ): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.variant) {
            0.toByte() -> {
                if (this.started) {
                    // On resume, a failed result from the suspended animation call is rethrown
                    // here; otherwise execution falls through to the finishing code.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animation = host.scaleAnimation
                    val target = 1.0f
                    this.started = true
                    // The identity check against the marker tells a real suspension from an
                    // immediate return; on suspension this object is the continuation that gets
                    // resumed.
                    if (animation.snapTo(this, target) === suspended) {
                        return suspended
                    }
                }

                return Unit
            }

            1.toByte() -> {
                if (this.started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animation = host.offsetAnimation
                    val target = v53(0L)
                    this.started = true
                    if (animation.snapTo(this, target) === suspended) {
                        return suspended
                    }
                }

                // Reached either directly or after resuming, so the offset and isAnimating are
                // cleared only once the snap has finished; a failed snap throws above and leaves
                // them unchanged.
                host.setOffset(0L)
                host.isAnimating.value = false
                return Unit
            }

            2.toByte() -> {
                if (this.started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animation = host.offsetAnimation
                    this.started = true
                    if (animation.stop(this) === suspended) {
                        return suspended
                    }
                }

                return Unit
            }

            3.toByte() -> {
                if (this.started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animation = host.scaleAnimation
                    this.started = true
                    if (animation.stop(this) === suspended) {
                        return suspended
                    }
                }

                return Unit
            }

            else -> {
                // Any variant byte other than 0 to 3 stops scaleAnimation, the same as variant 3.
                if (this.started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animation = host.scaleAnimation
                    this.started = true
                    if (animation.stop(this) === suspended) {
                        return suspended
                    }
                }

                return Unit
            }
        }
    }
}
