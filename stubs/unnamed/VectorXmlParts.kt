// Stand-in: Compose's reading of an Android vector drawable (XML) into an ImageVector, under the
// app's renamed names: the XML element wrapper (VectorNode), the child-node sequences and filters
// it walks, the vector builder with its open groups, the path data parser and the brushes
// (Fill/SolidFill/gradients are the Compose UI stand-in's brushes). Paths are parsed into commands,
// not drawn.
package unnamed

import org.w3c.dom.Element
import org.w3c.dom.Node

typealias Fill = Brush
typealias SolidFill = TextFieldColors
typealias GradientFill = GradientBrush
typealias LinearGradientFill = LinearBrush
typealias RadialGradientFill = RadialBrush
typealias SweepGradientFill = SweepGradient

/** An XML node of the drawable; element when it is one. */
class VectorNode(@JvmField val node: Any) {
    val element: Element get() = node as Element
}

/** The child nodes of an XML node, as a block the sequence below runs. */
class ChildNodesBlock(@JvmField val parent: VectorNode, completion: kotlin.coroutines.Continuation<*>?)

/** sequence { … } over a block: the children of the block's node, in order. */
class BlockSequence(private val block: ChildNodesBlock, kind: Byte) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        val children = (block.parent.node as Node).childNodes
        return (0 until children.length).asSequence().map { VectorNode(children.item(it)) }.iterator()
    }
}

/** The items of a sequence whose predicate result is sendWhen. */
class FilteredSequence(
    private val sequence: Sequence<Any?>,
    private val sendWhen: Boolean,
    private val predicate: (Any?) -> Boolean,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.filter { predicate(it) == sendWhen }.iterator()
}

class FilteredIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()

/** filterIsInstance<Element>() of each walk. */
object NodeFilters {
    private val isElement: (Any?) -> Boolean = { it is VectorNode && it.node is Element }

    @JvmField val FOR_ATTR_LOOKUP = isElement
    @JvmField val FOR_GRADIENT_STOPS = isElement
    @JvmField val FOR_GRADIENT_LOOKUP = isElement
    @JvmField val FOR_VECTOR_CHILDREN = isElement
}

/** The gradient's color stops: its <item> elements. */
class StopFilter(kind: Byte) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = ((item as VectorNode).node as Node).nodeName == "item"
}

/** Whether a group opened while reading is one of the drawable's (Real) or a clip-path's (Virtual). */
enum class VectorKind { Real, Virtual }

/** The groups opened so far while reading. */
class GroupTracker {
    @JvmField val kinds = ArrayList<VectorKind>()
}

object ParseErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** One command of path data: its letter and numbers. */
class PathCommand(@JvmField val command: Char, @JvmField val args: List<Float>) : PathSegment(0)

object PathParser {
    private val token = Regex("[A-Za-z]|-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?")

    /** Path data ("M0,0 L10,10 Z") as its commands; none for no data. */
    @JvmStatic
    fun parse(pathData: String?): List<Any?> {
        val commands = ArrayList<Any?>()
        var letter: Char? = null
        val args = ArrayList<Float>()
        for (match in token.findAll(pathData ?: "")) {
            val t = match.value
            if (t[0].isLetter()) {
                letter?.let { commands += PathCommand(it, args.toList()) }
                letter = t[0]
                args.clear()
            } else {
                args += t.toFloat()
            }
        }
        letter?.let { commands += PathCommand(it, args.toList()) }
        return commands
    }
}

/** An open group of the builder (GroupParams) and its children so far. */
class VectorGroup(
    val name: String = "",
    val rotate: Float = 0f,
    val pivotX: Float = 0f,
    val pivotY: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val translationX: Float = 0f,
    val translationY: Float = 0f,
    val clipPathData: List<Any?> = emptyList(),
) {
    val children = ArrayList<VNode>()

    fun toNode() = VectorNodes(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children.toList())
}

/** A path of the vector (fill type 1 is even-odd). */
fun VectorPathNode(
    name: String, pathData: List<Any?>, fillType: Int, fill: Brush?, fillAlpha: Float, stroke: Brush?,
    strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int, strokeLineMiter: Float,
    trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float,
): VNode = PathNodeData(
    name, pathData, fillType == 1, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
    strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset,
)

/** ImageVector.Builder: the groups open now (the root first). */
class VectorBuilder {
    @JvmField val nodes = arrayListOf(VectorGroup())
    var isConsumed = false

    fun addGroup(
        name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
        translationX: Float, translationY: Float, clipPathData: List<Any?>,
    ): VectorBuilder {
        if (isConsumed) Checks.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        nodes += VectorGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
        return this
    }

    /** Closes the innermost group and adds it to the one around it. */
    fun clearGroup(): VectorBuilder {
        if (isConsumed) Checks.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        val group = nodes.removeAt(nodes.size - 1)
        nodes[nodes.size - 1].children += group.toNode()
        return this
    }

    companion object {
        /** A clip path opens a group clipped to it. */
        @JvmStatic
        fun addClipPath(builder: VectorBuilder, name: String, pathData: List<Any?>) {
            builder.addGroup(name, 0f, 0f, 0f, 1f, 1f, 0f, 0f, pathData)
        }
    }
}
