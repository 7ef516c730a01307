// Stand-in: Compose foundation's LazyGridState under its renamed name (Compose foundation is not
// served): the first visible item, its scroll offset and the number of items the grid holds (the
// UI stand-in composes every item, so nothing scrolls on screen).
package unnamed

import androidx.compose.runtime.mutableIntStateOf

class ViewModelHolder(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    val firstVisibleItemIndex = mutableIntStateOf(firstVisibleItemIndex)
    val firstVisibleItemScrollOffset = mutableIntStateOf(firstVisibleItemScrollOffset)

    /** The number of items, as the grid's last layout counted them. */
    val itemCount = mutableIntStateOf(0)

    /** layoutInfo.totalItemsCount. */
    fun size(): Int = itemCount.intValue

    /** Puts the item at the top at once (scrollToItem). */
    fun snapTo(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex.intValue = index
        firstVisibleItemScrollOffset.intValue = scrollOffset
    }
}
