// Part of the Compose UI stand-in (Android's Compose UI is not served here): the text values a
// span style (TextStyle2) holds, under the app's renamed names; kept and compared, not drawn.
package unnamed

/** AnnotatedString's annotation marker. */
interface StyleAnnotation

/** A paint source (a colour or gradients; xd0 is its other name); the node tree draws none. */
abstract class Brush : xd0

/** How a text's foreground is painted: a colour, a brush with an alpha, or unspecified. */
interface TextForeground {
    fun getColor(): Long
    fun getBrush(): Brush?
    fun getAlpha(): Float

    /** The shader source of a shader brush (none for colours). */
    fun getShader(): ShaderSource? = getBrush() as? ShaderSource
}

data class SolidForeground(val value: Long) : TextForeground {
    override fun getColor(): Long = value
    override fun getBrush(): Brush? = null
    override fun getAlpha(): Float = ComposeColor.getAlpha(value)
}

data class BrushForeground(val brushValue: Brush, val alphaValue: Float) : TextForeground {
    override fun getColor(): Long = ComposeColor.Unspecified
    override fun getBrush(): Brush? = brushValue
    override fun getAlpha(): Float = alphaValue
}

object UnspecifiedForeground : TextForeground {
    override fun getColor(): Long = ComposeColor.Unspecified
    override fun getBrush(): Brush? = null
    override fun getAlpha(): Float = Float.NaN
}

/** Normal (0) or italic (1). */
data class FontStyle(@JvmField val value: Int)

/** Which of weight (1) and style (2) the platform may synthesize. */
data class FontSynthesis(@JvmField val value: Int)

/** A baseline shift as a fraction of the ascent (superscript 0.5, subscript -0.5). */
data class BaselineShift(@JvmField val multiplier: Float)

data class LocaleList(@JvmField val locales: List<java.util.Locale>) {
    companion object {
        /** No locales. */
        @JvmField val EMPTY = LocaleList(emptyList())
    }
}

/** Underline (1) and line-through (2) as a mask. */
data class TextDecoration(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val NONE = TextDecoration(0)

        @JvmField
        val UNDERLINE = TextDecoration(1)
    }
}

data class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        /** Shadow.None: black, no offset, no blur. */
        @JvmField
        val NONE = Shadow(ComposeUtils.shiftToHighBits(0xFF000000L), 0L, 0f)
    }
}

/** Platform-specific span attributes (none here). */
open class PlatformStyle

/** Fill or stroke drawing (qr1 is its other name). */
abstract class DrawStyle : qr1()

/** Compose UI's Color (a boxed packed colour) with its equality and convert under one of the app's renamed names (see ComposeColor). */
data class PackedColor(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b

        /** Color.convert: the colour in the target space (ProjectionUtils' connector). */
        @JvmStatic
        fun convert(color: Long, target: ColorSpaceSpec): Long =
            ProjectionUtils.createConnector(ComposeColor.getColorSpace(color), target).transform(color)
    }
}
