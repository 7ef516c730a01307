/*
 * Runs one of three suspending bodies chosen by variant; invoke starts each one on a fresh copy
 * made by create. Variant 0 animates subject toward amount only while target's Boolean value is
 * false, and uses 0 when animations are disabled. Variant 1 animates the holder's animatable
 * toward amount with the given spec. Variant 2 waits for one frame after another on the context's
 * frame clock while its scope stays active, handing each step the duration scale read on the first
 * run. Fields keep that state across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation

class StateFlowCollector : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Set just before each suspending call, so a resume skips the setup: variants 0 and 1 then
     * just finish, and variant 2 re-enters its loop.
     */
    @JvmField
    var resumed: Boolean = false

    @JvmField
    val variant: Byte

    /**
     * Variant 0: the ValueState that gates the animation. Variant 1: the MotionSpec. Variant 2:
     * the FrameTarget.
     */
    @JvmField
    val target: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Variants 0 and 1: the animation target value. Variant 2: the duration scale, kept across
     * frames.
     */
    @JvmField
    var amount: Float = 0.0f

    constructor(
        subject: Any?,
        amount: Float,
        target: Any?,
        completion: Continuation<*>,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.subject = subject
        this.amount = amount
        this.target = target
    }

    constructor(frameTarget: FrameTarget, completion: Continuation<*>) : super(2, completion) {
        this.variant = 2
        this.target = frameTarget
    }

    /**
     * Variant 2 keeps the scope argument as subject for its loop; variants 0 and 1 ignore the
     * scope and copy subject, amount and target.
     */
    override fun create(scope: Any?, completion: Continuation<*>): Continuation<*> {
        return when (this.variant.toInt()) {
            0 -> StateFlowCollector(this.subject as AnimatedValue, amount, target as ValueState, completion, 0)
            1 -> StateFlowCollector(this.subject as AnimationHolder, amount, target as MotionSpec, completion, 1)
            else -> {
                val collector = StateFlowCollector(target as FrameTarget, completion)
                collector.subject = scope
                collector
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as WorkScope
        val completion = second as Continuation<*>
        return (create(scope, completion) as StateFlowCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val target = this.target
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (this.variant.toInt()) {
            0 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (!((target as ValueState).value as Boolean)) {
                        val animated = this.subject as AnimatedValue
                        // With animations disabled the value goes to 0 whatever amount is; for
                        // example, amount 1.0 yields 1.0 only when animations are enabled.
                        val to = if (AnimationSettings.enabled()) this.amount else 0.0f
                        this.resumed = true
                        if (AnimatedValue.animateTo(animated, to, null, null, this, 14) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = (this.subject as AnimationHolder).animatable as AnimatedValue
                    val to = this.amount
                    val spec = target as MotionSpec
                    this.resumed = true
                    if (AnimatedValue.animateTo(animated, to, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = this.resumed
                val scale: Float
                val scope: WorkScope
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scale = this.amount
                    scope = this.subject as WorkScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = this.subject as WorkScope
                    // The scale is read once, from the scope's context, and is reused for every
                    // frame, including after resumes.
                    scale = ContextUtils.durationScale(scope.scopeContext())
                }
                // One step per frame for as long as the scope stays active
                while (ScopeChecks.isActive(scope)) {
                    val frameTarget = target as FrameTarget
                    val step = FrameStep(frameTarget, scale, 4)
                    this.subject = scope
                    this.amount = scale
                    this.resumed = true
                    // A suspension breaks out of the loop and returns the marker; the next resume
                    // re-enters the loop with the saved scope and scale.
                    if (FrameClocks.of(context).awaitFrame(this, step) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
