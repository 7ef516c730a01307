// Stand-in: the parts of Compose foundation's Image and of Compose UI's semantics and density that
// BookJson calls under the app's renamed names. The image node is a placeholder of the node tree
// (kind "image", no pixels); its content description is a semantics element of its modifier.
package unnamed

typealias DrawSource = Image
typealias ElementModifier = Modifier
typealias LayoutNodeInfo = UiNode
typealias NodeApplier = androidx.compose.runtime.Applier<*>

/** The semantics properties a semantics block sets (SemanticsConfiguration). */
class SemanticsProps : SemanticsConfig {
    @JvmField val props = LinkedHashMap<Any?, Any?>()
}

/** A new, empty semantics configuration. */
fun SemanticsConfig(): SemanticsProps = SemanticsProps()

/** The semantics block `contentDescription = label` (kind: the role it was made for). */
class SemanticsLabelSetter(private val label: String, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        (arg as SemanticsProps).props[Helpers.CONTENT_DESCRIPTION] = listOf(label)
        return Unit
    }
}

/** The semantics modifier element; its content description shows as the node's "description". */
class SemanticsElement(@JvmField val config: SemanticsProps) : Modifier {
    override fun find(kind: String): Modifier.Element? {
        if (kind != "description") return null
        val values = config.props[Helpers.CONTENT_DESCRIPTION] as List<*>? ?: return null
        return Modifier.Element("description", values.firstOrNull())
    }
}

/** Modifier.foldIn under its Kotlin name. */
fun Modifier.foldIn(initial: Any?, operation: SuspendFunction2<*, *, *>): Any? = a(initial, operation)

object FoldOperation {
    /** Keeps the last semantics element of the chain. */
    @JvmField
    val FIND_SEMANTICS: SuspendFunction2<Any?, Any?, Any?> = object : SuspendFunction2<Any?, Any?, Any?> {
        override fun invoke(acc: Any?, element: Any?): Any? = if (element is SemanticsElement) element else acc
    }
}

/** A marker of a function reference (NodeFactories' constructor is one). */
interface FunctionRef

object LowLevel {
    /** The node was to be emitted under an applier of another tree. */
    @JvmStatic
    fun failInvalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}

/** Calls the node factory (kind: the role it was made for). */
class NodeFactoryCall(private val factory: Callback0, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = factory.invoke()
}

/** An int value as a node property. */
class BoxedInt(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is BoxedInt && other.value == value
    override fun hashCode() = value
}

/**
 * The app's multi-role two-argument function: kind 28 sets an image node's painter (the node
 * becomes an image placeholder), kind 29 sets its modifier; as a composable lambda (kind 1) it
 * emits nothing.
 */
class TaggedFunction(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(target: Any?, value: Any?): Any? {
        when (kind.toInt()) {
            28 -> (target as UiNode).kind = "image"
            29 -> (target as UiNode).modifier = value as Modifier? ?: Modifier.b
        }
        return Unit
    }
}

/** A composable lambda of the app that emits nothing (kind: the role it was made for). */
class TaggedBlock(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** Sets an image node's drawing-only properties (alpha, colour filter, filter quality): none show in the tree. */
class NodeFieldSetter(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(node: Any?, value: Any?): Any? = Unit
}

/** Which indices may be selected: checking on, none excluded, and limiting to the current one. */
class IndexRules(@JvmField val checkEnabled: Boolean, @JvmField val limitToCurrent: Boolean, @JvmField val excludedIndices: Set<Int>)

/** Turns sp at a font scale into dp. */
interface FontScaleMapper {
    fun convertSpToDp(sp: Float): Float
}

/** The linear mapping: sp times the font scale. */
class LinearFontScaleMapper(@JvmField val fontScale: Float) : FontScaleMapper {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
}

object FontScaleMappers {
    /** The non-linear mapper of a font scale; the stand-in has none, so callers use the linear one. */
    @JvmStatic
    fun forScale(fontScale: Float): FontScaleMapper? = null
}

/** The screen's density with its font scale and sp mapper. */
class ScreenDensity(private val density: Float, @JvmField val fontScale: Float, @JvmField val mapper: FontScaleMapper) : Density {
    override fun getDensity(): Float = density

    /** A dp size as a text size (sp, linear in the font scale). */
    fun toSp(dp: Float): Long = TextUnits.sp(dp / fontScale)
}
