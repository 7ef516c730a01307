// Stand-in: the fling parts of Compose foundation under the app's renamed names: the scroll scope,
// the consumed-delta callback, the animation state and scope (animation-core's, see
// FrameAnimations.kt), and what a fling leaves.
package unnamed

typealias ScrollHandle = ScrollTarget
typealias AnimScope = AnimationScope
typealias AnimState = AnimationStateHolder
typealias FloatCallback = ScrollCallback

/** What a fling left unconsumed, with its final state. */
class FlingResult(@JvmField val remaining: Float, @JvmField val state: AnimState)
