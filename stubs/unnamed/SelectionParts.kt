// Stand-ins: Compose's text selection and text field drag state under their renamed names (Compose UI
// is not served): a selection's range and dragged handle, the field's text, value, layout and offset
// mapping; positions are packed Offsets (x in the high 32 bits, y in the low), as in PackedOffset.
package unnamed

/** The offsets a selection runs between. */
class SelectionRange(@JvmField val start: Int, @JvmField val end: Int)

/** SelectionManager: the selection, the handle being dragged and where an offset lies on screen. */
class SelectionController(private val positionOf: Callback1) {
    @JvmField var selection: SelectionRange? = null
    @JvmField var draggingHandle: HandleType? = null

    fun getSelection(): SelectionRange? = selection

    fun getDraggingHandle(): HandleType? = draggingHandle

    fun positionOf(offset: Int): Long = positionOf.invoke(offset) as Long
}

/** A field's text. */
class TextContent(@JvmField val text: String)

object StatusHelper {
    /** The empty text range (start and end 0). */
    @JvmField val EMPTY = 0

    /** EMPTY under another merged name. */
    @JvmField val c = 0
}

/** Maps the field's offsets onto the shown (transformed) text's. */
fun interface FieldOffsetMapping {
    fun toTransformed(offset: Int): Int
}

/** The laid-out text of a field and where a screen position falls in it. */
class TextLayoutHandle(@JvmField val layout: TextLayout, private val origin: Long) {
    /** A window position in the text's own space. */
    fun convertPosition(position: Long): Long = PackedOffset.minus(position, origin)
}

/** The text the layout was made for (delegate) and the layout once there is one. */
class TextLayoutState(@JvmField val delegate: TextDelegate) {
    @JvmField var layoutResult: TextLayoutHandle? = null

    fun getLayoutResult(): TextLayoutHandle? = layoutResult
}

class TextDelegate(@JvmField val text: Any?)

/** A text field's drag state (TextFieldSelectionManager): its value, text, layout and the dragged handle. */
class ChannelHolder(
    @JvmField val offsetMapping: FieldOffsetMapping,
    @JvmField val draggingHandle: StateHolder2,
    @JvmField var layoutState: TextLayoutState?,
) {
    @JvmField var dragPosition: PackedOffset? = null
    @JvmField var fieldValue: TextFieldValue = TextFieldValue("", 0L)

    fun getDragPosition(): PackedOffset? = dragPosition

    fun getFieldValue(): TextFieldValue = fieldValue

    fun getText(): TextContent? = TextContent(fieldValue.getText())

    /** Whether the floating toolbar shows, and which handle the field shows. */
    @JvmField var toolbarShown = false
    @JvmField var handleState: StopState = StopState.None

    fun u(show: Boolean) {
        toolbarShown = show
    }

    fun r(state: StopState) {
        handleState = state
    }

    /** enterSelectionMode(showFloatingToolbar). */
    fun e(showToolbar: Boolean) {
        toolbarShown = showToolbar
    }
}
