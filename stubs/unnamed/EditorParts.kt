// Stand-in: Compose foundation's text node (TextAnnotatedStringNode) with its layout cache and text
// substitution, under the app's renamed names, as EditorStateAction (the node's semantics actions)
// uses them. The UI stand-in measures no text: a layout keeps its inputs, and the node counts the
// invalidations (semantics, measurement, draw) an action asks for.
package unnamed

/** The node's text (AnnotatedString). */
data class EditorContent(@JvmField val text: String)

/** The text style (TextStyle) as far as the node reads it: its colour and font size (packed). */
class EditorTextStyle(@JvmField val color: Long, @JvmField val fontSize: Long) {
    companion object {
        /** TextStyle.merge(color, fontSize, ...): an unspecified colour or size keeps the style's own. */
        @JvmStatic
        fun merge(style: EditorTextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?,
                  letterSpacing: Long, decoration: Any?, textAlign: Int, lineHeight: Long, defaults: Int): EditorTextStyle =
            EditorTextStyle(if (color == ComposeColor.UNSPECIFIED) style.color else color,
                if (fontSize == 0L || (defaults and 2) != 0) style.fontSize else fontSize)
    }
}

/** The font family resolver a layout uses. */
class LineWrapper

/** The text measurer a layout uses. */
class LayoutMeasurer

/** The empty placeholder list (emptyList of Placeholder). */
object EmptyPlaceholders

/** What a layout was made from (TextLayoutInput): text, style, placeholders, lines, wrap, overflow, density, direction, resolver, constraints. */
class EditorSnapshotData(@JvmField val id: Any?, @JvmField val style: EditorTextStyle, @JvmField val start: Any?, @JvmField val end: Any?,
                         @JvmField val line: Any?, @JvmField val column: Any?, @JvmField val flags: Any?, @JvmField val marker: Any?,
                         @JvmField val padding: Any?, @JvmField val extra: Any?)

/** A laid-out text (TextLayoutResult): its input, paragraphs and packed size. */
class EditorSnapshot(@JvmField val data: EditorSnapshotData, @JvmField val range: Any?, @JvmField val timestamp: Long)

/** The node's layout cache (MultiParagraphLayoutCache): its inputs, the last layout (snapshot) and the density (settings). */
class EditorLayout(@JvmField var job: EditorContent, style: EditorTextStyle, @JvmField var breaker: LineWrapper?, @JvmField var indent: Int,
                   @JvmField var wrap: Boolean, @JvmField var maxLines: Int, @JvmField var maxWidth: Int, @JvmField var extras: Any?,
                   @JvmField var measurer: LayoutMeasurer?) {
    @JvmField var style: EditorTextStyle = style
    @JvmField var flags: Long = 0L
    @JvmField var cache: Any? = null
    @JvmField var lines: Any? = null
    @JvmField var lineIndex: Int = -1
    @JvmField var offset: Int = -1
    @JvmField var result: Any? = null
    @JvmField var snapshot: EditorSnapshot? = null
    @JvmField var settings: Any? = null

    fun setStyle(style: EditorTextStyle) {
        this.style = style
    }

    fun setSettings(settings: Any?) {
        this.settings = settings
    }
}

/** A text substitution (TextSubstitutionValue): the substituted text, its own layout, whether it is shown (dirty). */
class EditorSession(@JvmField val scope: Any?, @JvmField var job: EditorContent) {
    @JvmField var layout: EditorLayout? = null
    @JvmField var dirty: Boolean = false
}

/** The text node: its text, style and layout settings, its layout cache and the substitution while one is set. */
class EditorHost(@JvmField val scope: EditorContent, @JvmField val style: EditorTextStyle, @JvmField val breaker: LineWrapper?,
                 @JvmField val indent: Int, @JvmField val wrap: Boolean, @JvmField val maxLines: Int, @JvmField val maxWidth: Int,
                 @JvmField val measurer: LayoutMeasurer?) {
    @JvmField var session: EditorSession? = null
    @JvmField var listener: Callback1? = null
    @JvmField val layout = EditorLayout(scope, style, breaker, indent, wrap, maxLines, maxWidth, EmptyPlaceholders, measurer)
    /** Invalidations asked for: semantics, measurement, draw. */
    @JvmField val invalidations = IntArray(3)

    /** The layout cache in use: the substitution's while it is shown, else the node's own. */
    fun getState(): EditorLayout = session?.takeIf { it.dirty }?.layout ?: layout
}

object ValueChecks {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
