// Stand-ins for the foreign types of OoxmlPartResolver's two other roles, with only the members
// that file calls: mode 1 tracks the open blocks of a markdown block parser (commonmark-style
// block starters, containers and spans), mode 2 holds a name resolver's arguments (gRPC
// NameResolver.Args: port, proxy detector, synchronization context, config parser, executors,
// logger, metric recorder, registry). Neither role is used by the DOCX reading of mode 0.
package unnamed

/** A block's text and the marker chars that open it. */
open class EncoderConfig(@JvmField val text: CharSequence = "", @JvmField val chars: CharArray = CharArray(0)) {
    fun length(): Int = text.length
}

class RootBlock : EncoderConfig()

class SpanList {
    @JvmField val spans = ArrayList<Any?>()
}

object DelegatingResolver {
    /** A Dagger factory with no dependencies, under the name PlanFactory reads (see ObjectFactory.java). */
    @JvmField
    val DEFAULT_FACTORY: ObjectFactory = InstanceProvider(null)

    /** traverseAncestors: the node's ancestors of its own kind (its traverse key), nearest first, while visit gives true. */
    @JvmStatic
    fun visitAncestors(node: UiNode, visit: Callback1) {
        var ancestor = node.parent
        while (ancestor != null) {
            if (ancestor.javaClass == node.javaClass && visit.invoke(ancestor) == false) return
            ancestor = ancestor.parent
        }
    }

    /** traverseDescendants: the node's descendants of its own kind, depth first, until visit gives false. */
    @JvmStatic
    fun visitDescendants(node: UiNode, visit: Callback1) {
        val stack = ArrayDeque<UiNode>(node.children)
        while (stack.isNotEmpty()) {
            val next = stack.removeFirst()
            if (next.javaClass == node.javaClass && visit.invoke(next) == false) return
            stack.addAll(0, next.children)
        }
    }

    /** invalidateSemantics of a text node (EditorStateAction). */
    @JvmStatic
    fun invalidateCache(host: EditorHost) {
        host.invalidations[0]++
    }

    // The same renamed name also holds drawing modifiers and Spacer of the Compose UI stand-in.

    /** Modifier.drawBehind(onDraw), recorded on the chain (the tree draws nothing). */
    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Any?): Modifier = modifier.with("drawBehind", onDraw)

    @JvmStatic
    fun drawBehind(modifier: Modifier2, onDraw: Any?): Modifier = drawBehind(modifier as Modifier, onDraw)

    /** Modifier.drawWithContent(onDraw), recorded on the chain. */
    @JvmStatic
    fun drawWithContent(modifier: Modifier, onDraw: Any?): Modifier = modifier.with("drawWithContent", onDraw)

    /** Spacer(modifier): an empty layout node. */
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier?) {
        UiKit.layout(composer, modifier, null)
    }

    /** Spacer under another merged name: the filler cells of a grid's last row. */
    @JvmStatic
    fun placeholder(composer: Composer, modifier: Modifier?) = Spacer(composer, modifier)

    /** Spacer under another merged name. */
    @JvmStatic
    fun l(composer: Composer, modifier: Modifier?) = Spacer(composer, modifier)

    /** The genre section's content: the list of the section's rows is composed by its caller, so this one adds nothing. */
    @JvmField
    val defaultValue: ComposableContent2 = ComposableContent2(0, false, { _: Any?, _: Any? -> kotlin.Unit })

    /** Spacer under the names the rows use (a weighted gap, or a gap of the modifier's size). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier?) = Spacer(composer, modifier)

    @JvmStatic
    fun addSpacer(composer: Composer, modifier: Modifier?) = Spacer(composer, modifier)

    @JvmStatic
    fun place(composer: Composer, modifier: Modifier?) = Spacer(composer, modifier)

    /** A child's parent data (RowColumnParentData). */
    @JvmStatic
    fun getParentData(measurable: ThemeMeasure): Any? = measurable.parentData

    /** The weight parent data gives (0 without one). */
    @JvmStatic
    fun getWeight(parentData: Any?): Float = (parentData as? Float) ?: 0f

    @JvmField val BLOCK_QUOTE = StateFactory("BLOCK_QUOTE")
    @JvmField val ORDERED_LIST = StateFactory("ORDERED_LIST")
    @JvmField val BULLET_LIST = StateFactory("BULLET_LIST")
}

class SpanFilter(@JvmField val range: IntRange, @JvmField val style: StateFactory)

/** The line position a block marker was found at. */
class SearchNode(@JvmField val start: Int, @JvmField val indent: Int, @JvmField val position: Int, private val endOffset: Int) {
    fun end(): Int = endOffset

    // Its place in the block tree that BacktrackSearcher walks: index among its siblings (-1 for
    // the document), depth, parent and the token it matched (null while none).
    @JvmField var index: Int = -1
    @JvmField var depth: Int = 0
    @JvmField var parentNode: SearchNode? = null
    @JvmField var matched: Any? = null

    fun parent(): SearchNode? = parentNode

    fun match(): Any? = matched

    /** The cost of the node: the length of its text. */
    fun weight(): Int = endOffset - start
}

/** An open container: its content block, its marker and where it starts. */
class ContainerContext(@JvmField val content: EncoderConfig, @JvmField val marker: Any?, private val start: Int) {
    fun position(): Int = start
}

class BlockContext(@JvmField val root: Any?, @JvmField val current: Any?, @JvmField val stack: ArrayList<Any?>)

class ResolverCallback(@JvmField val owner: Any?, @JvmField val kind: Byte)

open class BlockStarter
class SimpleBlockStarter(@JvmField val kind: Byte) : BlockStarter()
class CompositeBlockStarter : BlockStarter()
class NestedBlockStarter : BlockStarter()
class InlineBlockStarter : BlockStarter()
class RuleBlockStarter : BlockStarter()
class PrimaryBlockStarter : BlockStarter()

/** The arguments a name resolver is built with. */
class Builder {
    @JvmField var defaultPort: Any? = null
    @JvmField var proxyDetector: Any? = null
    @JvmField var syncContext: Any? = null
    @JvmField var serviceConfigParser: Any? = null
    @JvmField var scheduledExecutorService: Any? = null
    @JvmField var channelLogger: Any? = null
    @JvmField var executor: Any? = null
    @JvmField var metricRecorder: Any? = null
    @JvmField var nameResolverRegistry: Any? = null
}

open class ProxyDetection
open class SyncContext
open class ConfigParser
open class ScheduledExecutorHolder
open class ChannelLog
open class ResolverRegistry
interface MetricsRecorder
interface MetricsSink : MetricsRecorder

/** guava's MoreObjects.ToStringHelper: "Name{a=1, b=2}". */
class ObserverTracker(private val name: String) {
    private val parts = ArrayList<String>()
    fun addString(key: String, value: String?): ObserverTracker = apply { parts.add("$key=$value") }
    fun addObject(value: Any?, key: String): ObserverTracker = apply { parts.add("$key=$value") }
    override fun toString(): String = parts.joinToString(", ", "$name{", "}")
}

object EmptyMap {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}
