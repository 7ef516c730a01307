package unnamed

/**
 * The row a wheel picker holds in its middle: the first visible row, or the next one once the
 * list has scrolled past half a row, kept within the items.
 */
class WheelOffsetCalc(
    private val listState: LazyListState,
    private val itemHeightPx: Float,
    private val items: List<*>,
) : () -> Int {
    override fun invoke(): Int {
        val first = listState.firstVisibleItemIndex.intValue
        val past = if (listState.firstVisibleItemScrollOffset.intValue >= itemHeightPx / 2f) 1 else 0
        return (first + past).coerceIn(0, (items.size - 1).coerceAtLeast(0))
    }
}
