// Stand-in: Compose foundation's LazyGridState under its renamed name (Compose foundation is not
// served): the first visible item, its scroll offset and the number of items the grid holds (the
// UI stand-in composes every item, so nothing scrolls on screen).
package unnamed

import androidx.compose.runtime.mutableIntStateOf

class ViewModelHolder(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : nd6 {
    companion object {
        /** LazyGridState.Saver. */
        @JvmField
        val w = StateSaver("LazyGridState")
    }

    val firstVisibleItemIndex = mutableIntStateOf(firstVisibleItemIndex)
    val firstVisibleItemScrollOffset = mutableIntStateOf(firstVisibleItemScrollOffset)

    /** The grid's item animator (LazyLayoutItemAnimator), which its measured items are given. */
    @JvmField
    val cache = MeasureCache()

    /** The number of items, as the grid's last layout counted them. */
    val itemCount = mutableIntStateOf(0)

    /** The grid's layout info: how many items it keeps laid out beyond the visible ones, and its density. */
    val state = androidx.compose.runtime.mutableStateOf<Any?>(PageSource(0, 1f))

    /** layoutInfo.totalItemsCount. */
    fun size(): Int = itemCount.intValue

    /** Puts the item at the top at once (scrollToItem). */
    fun snapTo(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex.intValue = index
        firstVisibleItemScrollOffset.intValue = scrollOffset
    }

    /** snapToItemIndexInternal: snapTo (the stand-in lays out nothing to remeasure). */
    fun scrollToPosition(index: Int, scrollOffset: Int, forceRemeasure: Boolean) = snapTo(index, scrollOffset)

    /** scroll (ScrollableState, nd6): the block's scroll scope moves the first item's offset, not before the grid's start. */
    override suspend fun c(priority: fg4, block: suspend (FloatListener) -> Unit) {
        block(object : FloatListener {
            override fun scrollBy(pixels: Float): Float {
                val offset = firstVisibleItemScrollOffset.intValue
                val next = (offset + pixels).toInt().coerceAtLeast(0)
                firstVisibleItemScrollOffset.intValue = next
                return (next - offset).toFloat()
            }
        })
    }
}

/** A grid's layout info: the items it keeps laid out beyond the visible ones, and its density. */
class PageSource(@JvmField val cachedCount: Int, @JvmField val density: Float)

/** Scrolls a grid (the scope of its animated scroll). */
class GridScrollTask(private val scope: Any?, private val grid: ViewModelHolder, kind: Int) {
    fun scrollTo(index: Int, offset: Int) = grid.snapTo(index, offset)
}

object Tweens {
    /** animateScrollToItem: the stand-in's grid does not animate, so it lands on the item at once. */
    @JvmStatic
    suspend fun animate(task: GridScrollTask, index: Int, offset: Int, teleportItems: Int, density: Float) {
        task.scrollTo(index, offset)
    }
}
