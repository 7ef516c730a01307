// Stand-ins: Compose UI's measure scope and Compose foundation's lazy layout parts as LazyMeasureScope (the lazy
// layout's measure scope) names them: `MeasureScope` (density, units and layout; `LayoutResult` is its measure result
// here), `ComposingScope` (SubcomposeMeasureScope: subcompose), `LazyItemProvider`, `LazyItemContentFactory` (an
// item's content, remembered per key), `IntKeyMap` (androidx.collection's MutableIntObjectMap, over a HashMap) and `RuntimeGuard`.
package unnamed

interface MeasureScope : Density {
    fun spToPx(sp: Long): Float
    fun spToDp(sp: Long): Float
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Callback1): LayoutResult
    fun dpToSp(dp: Float): Long
    fun intToDp(px: Int): Float
    fun floatToDp(px: Float): Float
    fun getFontScale(): Float
    fun isLookingAhead(): Boolean
    fun getLayoutDirection(): LayoutDirection
    fun layoutWithRulers(width: Int, height: Int, alignmentLines: Map<*, *>, rulers: SwitchFunction1?, placementBlock: Callback1): LayoutResult
    fun floatToSp(px: Float): Long
    fun dpSizeToSize(dpSize: Long): Long
    fun sizeToDpSize(size: Long): Long
}

interface ComposingScope : MeasureScope {
    /** Composes content under slotId and gives its measurables. */
    fun subcompose(slotId: Any?, content: SuspendFunction2<*, *, *>): List<*>
}

interface LazyItemProvider {
    fun getKey(index: Int): Any?
    fun getContentType(index: Int): Any?

    /** getContentType under the name the grid's measured-item provider reads it by. */
    fun getType(index: Int): Any? = getContentType(index)

    /** Composes the item at index under its key. */
    fun item(index: Int, key: Any?, composer: Composer, changed: Int)
}

class LazyItemContentFactory(@JvmField val itemProviderLambda: Callback0) {
    private val contents = HashMap<Any?, ItemContent>()

    /** The item's content, kept per key so that an item that moves keeps its content (at its new index). */
    fun getContent(index: Int, key: Any?, contentType: Any?): SuspendFunction2<Any?, Any?, Any?> =
        contents.getOrPut(key) { ItemContent(key) }.also { it.index = index }

    inner class ItemContent(private val key: Any?) : SuspendFunction2<Any?, Any?, Any?> {
        @JvmField
        var index = 0

        override fun invoke(composer: Any?, changed: Any?): Any? {
            (itemProviderLambda.invoke() as LazyItemProvider).item(index, key, composer as Composer, changed as Int)
            return kotlin.Unit
        }
    }
}

class IntKeyMap {
    private val map = HashMap<Int, Any?>()

    fun get(key: Int): Any? = map[key]

    fun set(key: Int, value: Any?) {
        map[key] = value
    }
}

/** The class initialization that the inlined mutableIntObjectMapOf leaves before its map is made: nothing to check here. */
object RuntimeGuard {
    @JvmStatic
    fun check() {
    }
}
