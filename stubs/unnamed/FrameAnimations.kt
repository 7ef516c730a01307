// Stand-in: Compose animation-core's frame-driven animations as the app's renamed suspend
// animation code (ReaderUtils.runAnimation) calls them: value vectors and their converter, the
// animation state and the scope a frame block sees, target (spring) and decay animations, and the
// small frame callbacks. animation-core is not served here; a spring is solved in closed form.
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt

/** The components of an animated value. */
class AnimVector(private val values: FloatArray) {
    fun size() = values.size

    operator fun get(index: Int) = values[index]

    operator fun set(index: Int, value: Float) {
        values[index] = value
    }

    /** A zero vector of the same size. */
    fun newInstance() = AnimVector(FloatArray(values.size))
}

/** Turns a value into its vector (toVector) and back (fromVector). */
class AlignPair(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)

object Converters {
    /** Offset's converter, as an Animatable of an offset takes it (the stand-in animates nothing). */
    @JvmField
    val OFFSET = VectorConverter("Offset")

    @JvmField
    val floatConverter = AlignPair({ AnimVector(floatArrayOf(it as Float)) }, { (it as AnimVector)[0] })
}

/** An observable value of an animation (Compose snapshot state). */
class AnimationValueState(initial: Any?) {
    private val state = mutableStateOf(initial)

    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}

/** How a value moves from its start to its target over time, one vector component at a time. */
interface AnimSpec {
    fun durationNanos(initial: Float, target: Float, velocity: Float): Long

    fun valueAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float): Float

    fun velocityAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float): Float
}

/** A spring: dampingRatio 1 settles without bouncing, stiffness sets how fast. */
interface SpringAnimSpec : AnimSpec

/** Solves the damped spring x'' = -stiffness x - 2 dampingRatio sqrt(stiffness) x' for the offset from the target. */
object SpringMath {
    /** Offset and velocity after seconds, from offset x0 and velocity v0. */
    @JvmStatic
    fun solve(dampingRatio: Float, stiffness: Float, x0: Double, v0: Double, seconds: Double): DoubleArray {
        val omega = sqrt(stiffness.toDouble())
        val zeta = dampingRatio.toDouble()
        return when {
            zeta > 1.0 -> {
                val root = omega * sqrt(zeta * zeta - 1.0)
                val gPlus = -zeta * omega + root
                val gMinus = -zeta * omega - root
                val b = (gMinus * x0 - v0) / (gMinus - gPlus)
                val a = x0 - b
                doubleArrayOf(a * exp(gMinus * seconds) + b * exp(gPlus * seconds),
                    a * gMinus * exp(gMinus * seconds) + b * gPlus * exp(gPlus * seconds))
            }
            zeta == 1.0 -> {
                val b = v0 + omega * x0
                val e = exp(-omega * seconds)
                doubleArrayOf((x0 + b * seconds) * e, (b - omega * (x0 + b * seconds)) * e)
            }
            else -> {
                val damped = omega * sqrt(1.0 - zeta * zeta)
                val s = (zeta * omega * x0 + v0) / damped
                val e = exp(-zeta * omega * seconds)
                val c = cos(damped * seconds)
                val n = sin(damped * seconds)
                doubleArrayOf(e * (x0 * c + s * n), e * (-zeta * omega * (x0 * c + s * n) + damped * (s * c - x0 * n)))
            }
        }
    }

    /** Nanoseconds until offset and velocity both stay within threshold (checked per millisecond). */
    @JvmStatic
    fun durationNanos(dampingRatio: Float, stiffness: Float, x0: Double, v0: Double, threshold: Float): Long {
        var ms = 0L
        while (ms < 60_000L) {
            val state = solve(dampingRatio, stiffness, x0, v0, ms / 1000.0)
            if (abs(state[0]) < threshold && abs(state[1]) < threshold) break
            ms++
        }
        return ms * 1_000_000L
    }
}

/**
 * The exponential decay of a fling: the velocity falls by exp(-4.2 * frictionMultiplier) per second,
 * and the decay stops below 0.1 per second; it comes to rest velocity / (4.2 * frictionMultiplier) further.
 */
class DecaySpec @JvmOverloads constructor(@JvmField val frictionMultiplier: Float = 1f) {
    private val friction = 4.2f * frictionMultiplier
    private val velocityThreshold = 0.1f

    fun targetValue(initial: Float, velocity: Float): Float = initial + velocity / friction

    fun durationNanos(velocity: Float): Long =
        if (abs(velocity) <= velocityThreshold) 0L else (ln(velocityThreshold / abs(velocity)) / -friction * 1e9f).toLong()

    fun valueAt(playTimeNanos: Long, initial: Float, velocity: Float): Float =
        initial + velocity / friction * (1f - exp(-friction * playTimeNanos / 1e9f))

    fun velocityAt(playTimeNanos: Long, velocity: Float): Float = velocity * exp(-friction * playTimeNanos / 1e9f)
}

/** An animation that knows its value and velocity at any play time. */
interface FrameAnimation {
    fun valueAt(playTimeNanos: Long): Any?

    fun velocityVectorAt(playTimeNanos: Long): AnimVector

    fun isInfinite(): Boolean

    fun typeConverter(): AlignPair

    fun targetValue(): Any?

    fun durationNanos(): Long

    fun isFinishedAt(playTimeNanos: Long) = playTimeNanos >= durationNanos()
}

/** From initialValue to targetValue by spec (a default spring when null), starting with initialVelocity. */
class TargetAnimation(
    spec: AnimSpec?,
    private val converter: AlignPair,
    initialValue: Any?,
    private val target: Any?,
    initialVelocity: AnimVector,
) : FrameAnimation {
    private val spec = spec ?: AnimationSpecs.defaultSpring(0f, 0f, null, 7)
    private val start = converter.toVector(initialValue) as AnimVector
    private val end = converter.toVector(target) as AnimVector
    private val velocity = initialVelocity
    private val duration = (0 until start.size()).maxOfOrNull { this.spec.durationNanos(start[it], end[it], velocity[it]) } ?: 0L

    override fun valueAt(playTimeNanos: Long): Any? {
        if (playTimeNanos >= duration) return target
        val v = start.newInstance()
        for (i in 0 until v.size()) v[i] = spec.valueAt(playTimeNanos, start[i], end[i], velocity[i])
        return converter.fromVector(v)
    }

    override fun velocityVectorAt(playTimeNanos: Long): AnimVector {
        val v = start.newInstance()
        if (playTimeNanos < duration) for (i in 0 until v.size()) v[i] = spec.velocityAt(playTimeNanos, start[i], end[i], velocity[i])
        return v
    }

    override fun isInfinite() = false

    override fun typeConverter() = converter

    override fun targetValue() = target

    override fun durationNanos() = duration
}

/** From initialValue on, slowing down from initialVelocity by spec until it stops. */
class DecayAnimation(
    private val spec: DecaySpec,
    private val converter: AlignPair,
    initialValue: Any?,
    initialVelocity: AnimVector,
) : FrameAnimation {
    private val start = converter.toVector(initialValue) as AnimVector
    private val velocity = initialVelocity
    private val duration = (0 until start.size()).maxOfOrNull { spec.durationNanos(velocity[it]) } ?: 0L
    private val target = valueAt(duration)

    override fun valueAt(playTimeNanos: Long): Any? {
        val v = start.newInstance()
        for (i in 0 until v.size()) v[i] = spec.valueAt(minOf(playTimeNanos, duration), start[i], velocity[i])
        return converter.fromVector(v)
    }

    override fun velocityVectorAt(playTimeNanos: Long): AnimVector {
        val v = start.newInstance()
        if (playTimeNanos < duration) for (i in 0 until v.size()) v[i] = spec.velocityAt(playTimeNanos, velocity[i])
        return v
    }

    override fun isInfinite() = false

    override fun typeConverter() = converter

    override fun targetValue() = target

    override fun durationNanos() = duration
}

/** The state an animation leaves behind: value, velocity, frame times and whether it runs. */
class AnimationStateHolder(
    @JvmField val typeConverter: AlignPair,
    initialValue: Any?,
    initialVelocity: AnimVector?,
    mask: Int,
) {
    @JvmField
    val valueState = AnimationValueState(initialValue)

    @JvmField
    var velocityVector: AnimVector = initialVelocity ?: (typeConverter.toVector(initialValue) as AnimVector).newInstance()

    @JvmField
    var lastFrameTimeNanos = Long.MIN_VALUE

    @JvmField
    var finishedTimeNanos = Long.MIN_VALUE

    @JvmField
    var isRunning = false

    /** The velocity as a value (AnimationState.velocity). */
    fun value(): Any? = typeConverter.fromVector(velocityVector)
}

/** What a frame block sees of a running animation; cancelAnimation stops it after this frame. */
class AnimationScope(
    initialValue: Any?,
    @JvmField val typeConverter: AlignPair,
    initialVelocity: AnimVector,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField val targetValue: Any?,
    @JvmField val startTimeNanos: Long,
    private val onCancel: () -> Unit,
) {
    @JvmField
    val valueState = AnimationValueState(initialValue)

    @JvmField
    var velocityVector = initialVelocity

    @JvmField
    var finishedTimeNanos = Long.MIN_VALUE

    @JvmField
    val runningState = AnimationValueState(true)

    fun cancelAnimation() {
        runningState.value = false
        onCancel()
    }
}

/** Holds the scope once the first frame has made it. */
class ScopeRef {
    @JvmField
    var value: Any? = null
}

/** The key of an infinite-animation policy in a coroutine context (none is installed here). */
object InfinitePolicyKey {
    @JvmField
    val KEY = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

/** Hands a frame time on to the animation's frame callback. */
class FrameCallbackWrapper(private val callback: (Long) -> Unit, private val kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = callback(frameTimeNanos)
}

/** A cancelled scope marks its state as no longer running. */
class RunningStateCallback(private val state: AnimationStateHolder, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.isRunning = false
    }
}

/** Calls block(value, velocity) for each frame of a scope. */
class ValueBlockAdapter(private val block: (Any?, Any?) -> Any?, private val kind: Byte) : (AnimationScope) -> Unit {
    override fun invoke(scope: AnimationScope) {
        block(scope.valueState.value, scope.typeConverter.fromVector(scope.velocityVector))
    }
}

/** A frame block that does nothing. */
class NoOpFrameBlock(private val kind: Byte) : (AnimationScope) -> Unit {
    override fun invoke(scope: AnimationScope) {
    }
}
