// Stand-in: Compose foundation's FlowRow internals under the app's renamed names (ComposeUtils3's
// ThemedSurface/LayoutContainer): the overflow state, cross-axis alignment, the measure policies,
// the content lambdas (each item composed in order into the node), and the measurable/placeable
// pair of a child. The node tree keeps the policies and measures nothing.
package unnamed

/** FlowLayoutOverflowState: how many items were shown and whether some were left out. */
class OverflowState {
    @JvmField var itemShown = -1
    @JvmField var itemCount = 0
}

/** CrossAxisAlignment of the flow's rows. */
class LayoutMeasure(@JvmField val alignment: Any?)

/** A layout's measure policy. */
open class MeasurePolicyBase

/** FlowMeasurePolicy: arrangements, their spacings, the cross-axis alignment and the overflow state. */
class LayoutMeasurePolicy(
    @JvmField val horizontalArrangement: Any?,
    @JvmField val verticalArrangement: Any?,
    @JvmField val horizontalSpacing: Float,
    @JvmField val crossAxisAlignment: LayoutMeasure,
    @JvmField val verticalSpacing: Float,
    @JvmField val overflowState: OverflowState,
) : MeasurePolicyBase()

/** The multi-content policy over a flow policy. */
class FlowMeasurePolicy(@JvmField val policy: LayoutMeasurePolicy) : MeasurePolicyBase()

/** Kind 4: the flow's content as one of its item lambdas (content invoked with the composer). */
class FlowContent(private val content: Any?, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Fn.call(content, composer, 0)
}

/** Kind 0: the item lambdas composed in order. */
class ContentList(private val contents: List<*>, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (content in contents) Fn.call(content, composer, 0)
        return Unit
    }
}

/** Measurable: a child to measure; parentData holds its weight (a Float) when it has one. */
interface ThemeMeasure {
    val parentData: Any?

    fun measure(constraints: Long): PlaceableHolder

    /** The child's intrinsic size along the main axis for the given cross size. */
    fun intrinsicSize(crossSize: Int): Int

    fun applySize(size: Int)
}

/** Placeable: a measured child's size. */
class PlaceableHolder(@JvmField val width: Int, @JvmField val height: Int) {
    fun getMeasuredWidth(): Int = width

    fun getMeasuredHeight(): Int = height
}
