// Stand-in: Compose animation's colour pieces under the names ColorAnimationKt gives them (animation
// is not served): a colour's space (ColorSpaceSpec is one), a colour's vector (its red, green, blue and
// alpha) and back in its space, and animateValueAsState, whose state holds the target at once (the UI
// stand-in has no frames).
package unnamed

interface ColorSpaceInfo

/** A vector back to a colour in the given space. */
class ColorSpaceLambda(@JvmField val space: ColorSpaceInfo, kind: Byte) : (Any?) -> Any? {
    override fun invoke(vector: Any?): Any? {
        val v = vector as AnimVector
        return ComposeColor(ComposeUtils.packColorAsHalf(v[0], v[1], v[2], v[3], space as ColorSpaceSpec))
    }
}

object ColorConverterLambdas {
    /** A colour to its vector. */
    @JvmField
    val COLOR_TO_VECTOR: (Any?) -> Any? = {
        val color = (it as ComposeColor).value
        AnimVector(floatArrayOf(ComposeColor.getRed(color), ComposeColor.getGreen(color), ComposeColor.getBlue(color), ComposeColor.getAlpha(color)))
    }
}

object ValueAnimations {
    @JvmStatic
    fun animateValueAsState(target: Any?, converter: AlignPair, spec: AnimSpec?, threshold: Any?, label: String?,
        composer: Composer, changed: Int, defaults: Int): IntState {
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = StateHolder2(target)
            composer.updateRememberedValue(state)
        }
        (state as StateHolder2).value = target
        return state
    }
}
