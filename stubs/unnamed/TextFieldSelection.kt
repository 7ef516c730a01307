// Stand-in: Compose foundation's text field selection (not served for Android here) under its
// renamed names: q77 (TextFieldValue: text and packed selection), w87 (TextRange's collapsed and
// max), ip2 (HandleState), d35 (PasswordVisualTransformation), rb (the clipboard's setter) and i77
// (TextFieldSelectionManager: the value, its change callback, visual transformation, clipboard
// and handle state). A selection packs start (high 32 bits) and end (low 32 bits), see vi6.g.
package unnamed

class q77(@JvmField val a: ql, @JvmField val b: Long)

object w87 {
    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = range.toInt()

    /** True when the selection is empty. */
    @JvmStatic
    fun c(range: Long): Boolean = start(range) == end(range)

    /** The larger of start and end. */
    @JvmStatic
    fun e(range: Long): Int = maxOf(start(range), end(range))
}

enum class ip2 { None, SelectionHandles, Cursor }

/** Hides a password's characters (the copy of such a field is refused). */
class d35

fun interface rb {
    fun a(entry: Any?)
}

class i77(@JvmField var value: q77, @JvmField val c: (q77) -> Unit) {
    /** The visual transformation of the field (d35 for a password). */
    @JvmField
    var f: Any? = null

    /** Where a copy goes (an rb). */
    @JvmField
    var h: Any? = null

    @JvmField
    var handleState: ip2 = ip2.None

    fun l(): q77 = value

    /** Whether the field can be edited. */
    @JvmField
    var editable = true

    fun h(): Boolean = editable

    /** The selected part of the text (null when nothing is selected). */
    fun k(): ql? = if (w87.c(value.b)) null else ql(value.a.a.substring(minOf(w87.start(value.b), w87.end(value.b)), w87.e(value.b)))

    /** The selection kept for the context menu (null: none). */
    @JvmField
    var w: TextRange2? = null

    /** The field's offset mapping (original text to shown text). */
    @JvmField
    var b: vn4 = vn4()

    /** The field's context menu state (kept as given). */
    @JvmField
    var j: Any? = null

    fun r(state: ip2) {
        handleState = state
    }

    companion object {
        /** A value of the text with the selection. */
        @JvmStatic
        fun b(text: ql, selection: Long): q77 = q77(text, selection)
    }
}
