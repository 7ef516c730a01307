// Stand-in: a renamed holder of a Compose Animatable (see AnimatedFloat) that CoroutineStage kind 20
// animates back to 0.
package unnamed

interface AnimationHolder {
    val animator: AnimatedFloat
}
