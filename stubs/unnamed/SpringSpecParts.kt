// Stand-in: Compose animation-core's AnimationSpec (SpecSource), VectorizedAnimationSpec (ResolvedSpec) and
// VectorizedSpringSpec (FloatPairSpec) under their renamed names, as ImageSizeProvider (the app's
// SpringSpec) makes them. animation-core is not served; the spring hands on to AnimationSpecs.
package unnamed

/** Makes the per-component spec for values that converter turns into vectors. */
interface SpecSource {
    fun create(converter: AlignPair): ResolvedSpec
}

/** A spec that moves each vector component on its own. */
interface ResolvedSpec : AnimSpec

/** A spring over each component; it settles within the threshold's first component (0.01 when none is given). */
class FloatPairSpec(dampingRatio: Float, stiffness: Float, threshold: AnimVector?) : ResolvedSpec {
    private val spring = AnimationSpecs.spring(dampingRatio, stiffness, if (threshold == null) 0.01f else threshold[0], 0)

    override fun durationNanos(initial: Float, target: Float, velocity: Float) = spring.durationNanos(initial, target, velocity)

    override fun valueAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float) =
        spring.valueAt(playTimeNanos, initial, target, velocity)

    override fun velocityAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float) =
        spring.velocityAt(playTimeNanos, initial, target, velocity)
}
