// Stand-in: the internals of Glance's RemoteViews translator under their renamed names (the host's
// renderer; Glance is not served). The elements (kv1 and its kinds), the translation context (kh7),
// the inserted-view info (k43), the layout kinds (ti3) and the layout selection (pi3) carry what
// WidgetUtils' translator reads; no generated Glance layouts exist here, so a view is inserted as a
// fresh view id of the context (the widgets themselves are composed into GlanceTree, see Glance.kt).
package unnamed

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.util.SizeF
import android.widget.RemoteViews
import com.obvivan.R
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** The translation context: the app context (a), right-to-left (c), layout selector (d), inside a lazy list (f), layout size (j). */
class kh7(
    @JvmField val a: Context,
    val appWidgetId: Int,
    @JvmField val c: Boolean,
    @JvmField val d: gg3,
    val itemPosition: Int,
    @JvmField val f: Boolean,
    val lastViewId: AtomicInteger,
    val parent: k43,
    val backgroundSpecified: AtomicBoolean,
    @JvmField val j: Long,
    val collectionViewId: Int,
    val selectableGroup: Boolean,
    val itemId: Any?,
    val provider: ComponentName?,
    val components: cxa?,
) {
    /** The context of the child at [index] under [parent]. */
    fun b(parent: k43, index: Int): kh7 = a(this, index, null, parent, null, 0L, 0, null, 0xff6f)

    companion object {
        /** copy with a mask: a clear bit takes the argument (bits 5 and 12 set the lazy and selectable flags). */
        @JvmStatic
        fun a(t: kh7, itemPosition: Int, lastViewId: AtomicInteger?, parent: k43?, background: AtomicBoolean?, size: Long,
              collectionViewId: Int, itemId: Any?, mask: Int): kh7 = kh7(
            t.a, t.appWidgetId, t.c, t.d,
            if (mask and 16 == 0) itemPosition else t.itemPosition,
            if (mask and 32 == 0) true else t.f,
            if (mask and 64 == 0) lastViewId!! else t.lastViewId,
            if (mask and 128 == 0) parent!! else t.parent,
            if (mask and 256 == 0) background!! else t.backgroundSpecified,
            if (mask and 512 == 0) size else t.j,
            if (mask and 1024 == 0) collectionViewId else t.collectionViewId,
            if (mask and 4096 == 0) true else t.selectableGroup,
            if (mask and 2048 == 0) itemId else t.itemId,
            t.provider, t.components,
        )
    }
}

/** Where a view was inserted: its view id (a). */
class k43(@JvmField val a: Int, val complexViewId: Int, val children: Map<*, *>?) {
    /** Mask bits 1, 2 and 4 take the defaults 0, -1 and no children. */
    constructor(a: Int, b: Int, c: Map<*, *>?, mask: Int) :
        this(if (mask and 1 != 0) 0 else a, if (mask and 2 != 0) -1 else b, if (mask and 4 != 0) emptyMap<Any, Any>() else c)
}

/** The kinds of layout the translator inserts. */
enum class ti3 {
    Box, Row, RadioRow, Column, RadioColumn, Text, List, Frame,
    ImageCrop, ImageCropDecorative, ImageFit, ImageFitDecorative, ImageFillBounds, ImageFillBoundsDecorative,
    VerticalGridOneColumn, VerticalGridTwoColumns, VerticalGridThreeColumns, VerticalGridFourColumns,
    VerticalGridFiveColumns, VerticalGridAutoFit,
}

/** A root view and where its content goes. */
class RemoteViewsInfo(@JvmField val a: RemoteViews, @JvmField val b: k43)

/** Layout selection: inserting views of a kind (b, c) and making a root view (a). */
object pi3 {
    /** The number of top-level layouts; none are generated here. */
    @JvmField
    var c = 0

    @JvmStatic
    fun a(context: kh7, modifier: WidgetModifier, rootViewIndex: Int): RemoteViewsInfo =
        RemoteViewsInfo(RemoteViews(context.a.packageName, R.layout.glance_root), k43(R.id.glance_root, 0, null, 6))

    @JvmStatic
    fun b(views: RemoteViews, context: kh7, type: ti3, children: Int, modifier: WidgetModifier, horizontal: b9?, vertical: d9?): k43 =
        k43(context.lastViewId.incrementAndGet(), 0, null, 6)

    @JvmStatic
    fun c(views: RemoteViews, context: kh7, type: ti3, modifier: WidgetModifier): k43 = b(views, context, type, 0, modifier, null, null)
}

/** Picks the root layout index of an element. */
fun interface gg3 {
    fun a(element: kv1): Int
}

/** An element of the composed widget: its modifier (b) can be replaced (c). */
abstract class kv1 {
    abstract fun b(): WidgetModifier

    abstract fun c(modifier: WidgetModifier)
}

/** An element with children (c) and a modifier (d). */
abstract class ParentElement(@JvmField var d: WidgetModifier) : kv1() {
    @JvmField
    val c = ArrayList<kv1>()

    override fun b() = d

    override fun c(modifier: WidgetModifier) {
        d = modifier
    }
}

/** Box: its content alignment (e). */
class lv1(d: WidgetModifier, @JvmField val e: e9) : ParentElement(d)

/** Row: horizontal (e) and vertical (f) alignment. */
class uv1(d: WidgetModifier, @JvmField val e: Int, @JvmField val f: Int) : ParentElement(d)

/** Column: vertical (e) and horizontal (f) alignment. */
class mv1(d: WidgetModifier, @JvmField val e: Int, @JvmField val f: Int) : ParentElement(d)

/** A lazy item: children (c), alignment (d), item id (f). */
abstract class LazyItemElement(@JvmField var modifier: WidgetModifier, @JvmField val d: e9, @JvmField val f: Long) : kv1() {
    @JvmField
    val c = ArrayList<kv1>()

    override fun b() = modifier

    override fun c(modifier: WidgetModifier) {
        this.modifier = modifier
    }
}

/** Lazy list item. */
class rv1(modifier: WidgetModifier, d: e9, f: Long) : LazyItemElement(modifier, d, f)

/** Lazy column. */
class pv1(d: WidgetModifier) : ParentElement(d)

/** Lazy vertical grid: its cells (f). */
class sv1(d: WidgetModifier, @JvmField val f: Any) : ParentElement(d)

/** Lazy grid item. */
class tv1(modifier: WidgetModifier, d: e9, f: Long) : LazyItemElement(modifier, d, f)

/** Size box: size (d, packed) and size mode (e). */
class vv1(@JvmField val d: Long, @JvmField val e: WidgetSizeMode) : kv1() {
    @JvmField
    val c = ArrayList<kv1>()

    override fun b(): WidgetModifier = WidgetModifier

    override fun c(modifier: WidgetModifier) {}
}

/** Text: text (a), style (b), max lines (c), modifier (d). */
class xv1(@JvmField val a: String, @JvmField val b: TextStyle3?, @JvmField val c: Int, @JvmField var d: WidgetModifier) : kv1() {
    override fun b() = d

    override fun c(modifier: WidgetModifier) {
        d = modifier
    }
}

/** A text's style: colour (a), font size (b), weight (c), alignment (d). */
class TextStyle3(@JvmField val a: f72, @JvmField val b: TextSize?, @JvmField val c: Any?, @JvmField val d: TextAlign2?)

/** A packed text size (a: unit in the high bits, value in the low). */
class TextSize(@JvmField val a: Long)

/** A text alignment code (a). */
class TextAlign2(@JvmField val a: Int)

/** Spacer: modifier (a). */
class wv1(@JvmField var a: WidgetModifier) : kv1() {
    override fun b() = a

    override fun c(modifier: WidgetModifier) {
        a = modifier
    }
}

/** Image: modifier (a), provider (b), colour filter (c), alpha (d), content scale (e). */
class ov1(@JvmField var a: WidgetModifier, @JvmField val b: Any?, @JvmField val c: ColorFilterParams?, @JvmField val d: Float?, @JvmField val e: Int) : kv1() {
    override fun b() = a

    override fun c(modifier: WidgetModifier) {
        a = modifier
    }
}

/** An image's tint: its colour provider (b). */
class ColorFilterParams(@JvmField val b: Any)

/** The root of a composed widget: its children (c). */
class a26 {
    @JvmField
    val c = ArrayList<kv1>()
}

/** Alignment: horizontal (a) and vertical (b), 0 start, 1 centre, 2 end. */
class e9(@JvmField val a: Int, @JvmField val b: Int) {
    override fun equals(other: Any?) = other is e9 && other.a == a && other.b == b

    override fun hashCode() = a * 31 + b

    companion object {
        /** Centre vertically, start horizontally. */
        @JvmField
        val d = e9(0, 1)
    }
}

/** A horizontal alignment. */
class b9(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun b(value: Int) = when (value) { 0 -> "Start"; 1 -> "CenterHorizontally"; 2 -> "End"; else -> "Alignment.Horizontal($value)" }
    }
}

/** A vertical alignment. */
class d9(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun b(value: Int) = when (value) { 0 -> "Top"; 1 -> "CenterVertically"; 2 -> "Bottom"; else -> "Alignment.Vertical($value)" }
    }
}

/** The alignment a box gives its children, as a modifier. */
class m9(@JvmField val a: e9) : WidgetModifier

/** Width (a) and height (a) modifiers; sk1.a is wrap-content. */
class rw7(@JvmField val a: Any?) : WidgetModifier

class vq2(@JvmField val a: Any?) : WidgetModifier

class sk1 private constructor() {
    companion object {
        @JvmField
        val a = sk1()
    }
}

/** Folds that find the last width (f) or height (H) modifier. */
object kz0 {
    @JvmField
    val f: (Any?, Any?) -> Any? = { found, modifier -> if (modifier is rw7) modifier else found }

    @JvmField
    val H: (Any?, Any?) -> Any? = { found, modifier -> if (modifier is vq2) modifier else found }
}

object uc {
    /** Whether the modifier makes a selectable group; the stand-in has no such modifier. */
    @JvmStatic
    fun E(modifier: WidgetModifier): Boolean = false
}

/** Image providers: a resource (a) or a bitmap (a). */
class hh(@JvmField val a: Int)

class m10(@JvmField val a: Bitmap)

/** A fixed colour (a, packed). */
class f72(@JvmField val a: Long)

/** Grid cells: a fixed count (a) or an adaptive minimum width in dp (a). */
class ho2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is ho2 && other.a == a

    override fun hashCode() = a
}

class fo2(@JvmField val a: Float)

/** Size modes: one size (do6) and the exact size (co6.a). */
typealias do6 = SingleSizeMode

object co6 : WidgetSizeMode() {
    @JvmField
    val a: WidgetSizeMode = this
}

/** The items of a collection view: ids, views, stable ids and view type count. */
class s16(@JvmField val a: LongArray, @JvmField val b: Array<RemoteViews?>, @JvmField val c: Boolean, @JvmField val d: Int)

object cd {
    /** One RemoteViews for several sizes (API 31). */
    @JvmStatic
    fun d(views: Map<*, *>): RemoteViews {
        @Suppress("UNCHECKED_CAST")
        return RemoteViews(views as Map<SizeF, RemoteViews>)
    }
}

/** Names of content scales and text alignments for the translator's log. */
object t41 {
    @JvmStatic
    fun a(value: Int) = when (value) { 0 -> "Crop"; 1 -> "Fit"; 2 -> "FillBounds"; else -> "ContentScale($value)" }
}

object u47 {
    @JvmStatic
    fun a(value: Int) = when (value) { 1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Start"; 5 -> "End"; else -> "Invalid" }
}

/** The value of a packed text size. */
object l97 {
    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}

/** RemoteViews' dimension setters (API 31). */
object x16 {
    @JvmStatic
    fun o(views: RemoteViews, viewId: Int, method: String, value: Float, unit: Int) {
        views.setFloatDimen(viewId, method, value, unit)
    }
}
