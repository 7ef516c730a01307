// Stand-in: the renamed Compose pieces ComposeBlockLambda's kinds call whose owners are not in the tree:
// small composables of an item (ki5, bn5, tx5; each shows its item as a node), the colour option of a
// swatch (k45), AnnotatedString.Builder (ol), text sizes (jc6), a drag's delta transform (yc6), an image
// recorder (bg3), the offset mapping of a text field (vn4) and its text context menu's items (ub5).
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/** An account entry shown by ki5.c. */
class av1(@JvmField val label: String)

object ki5 {
    /** The entry's row; a click hands the entry to onSelect. */
    @JvmStatic
    fun c(entry: av1, onSelect: Callback1, composer: Composer, changed: Int) {
        UiKit.button(composer, entry.label, Producer { onSelect.invoke(entry) }, null, null)
    }
}

object bn5 {
    /** An image from encoded bytes (a placeholder node); a click runs onClick. */
    @JvmStatic
    fun e(bytes: ByteArray, onClick: Producer, composer: Composer, changed: Int) {
        UiKit.image(composer, "image (" + bytes.size + " bytes)", UiKit.clickable(null, onClick))
    }
}

/** A colour option: its ARGB colour (e) and whether it is the chosen one (f). */
class k45(@JvmField val e: Int, private val chosen: Boolean) {
    fun f(): Boolean = chosen
}

/** A group of entries shown by tx5.b under its title. */
class gd2(@JvmField val title: String)

object tx5 {
    /** The family a reader font (its CSS family name) is drawn in, under this renamed name (the font previews). */
    @JvmStatic
    fun l(font: FontInfo, composer: Composer): kd2 = kd2(font.family)

    @JvmStatic
    fun b(group: gd2, entries: List<*>, composer: Composer, changed: Int) {
        UiKit.text(composer, group.title, null)
        for (entry in entries) UiKit.text(composer, entry.toString(), null)
    }
}

/** How much of a requested drag delta is taken (the rest is left). */
fun interface yc6 {
    fun a(delta: Float): Float
}

/** A list entry with its label (rv9.c). */
class dn6(@JvmField val label: String)

/** An option with its label (m83.e). */
class ow7(@JvmField val label: String)

/** Draws a drawable as an image node. */
class bg3(@JvmField val description: String?) {
    fun d(drawable: Drawable, composer: Composer, changed: Int) {
        UiKit.image(composer, description ?: drawable.javaClass.simpleName, null)
    }
}

/** OffsetMapping: where an offset of the original text lands in the shown text (the identity here). */
open class vn4 {
    open fun k(offset: Int): Int = offset
}

/** AnnotatedString.Builder: appended text and pushed styles (the stand-in keeps the text). */
class ol {
    private val text = StringBuilder()
    private val styles = ArrayList<Any?>()

    fun c(part: String) {
        text.append(part)
    }

    /** pushStyle: the index to pop it again. */
    fun f(style: Any?): Int {
        styles.add(style)
        return styles.size - 1
    }

    fun d(index: Int) {
        while (styles.size > index) styles.removeAt(styles.size - 1)
    }

    fun g(): ql = ql(text.toString())
}

object jc6 {
    /** A text size in sp. */
    @JvmStatic
    fun o(size: Float, composer: Composer): Long = TextUnits.sp(size)

    /** The theme's font family (the default one). */
    @JvmStatic
    fun m(composer: Composer): Any? = null
}

object ub5 {
    /**
     * Builds a text field's context menu: the field's own items come from buildItems; the platform's
     * text-processing items for the selected text are not offered by the stand-in.
     */
    @JvmStatic
    fun a(menu: Any?, context: Context, editable: Boolean, selectedText: Any?, range: Any?, extra: Any?, buildItems: Any?) {
        (buildItems as? Function1<Any?, Any?>)?.invoke(menu)
    }
}
