// Stand-in: Compose foundation's lazy list parts under the names UiUtils gives them: the list state
// (LazyListState, its remember), PaddingValues, the fling and overscroll defaults, and the lazy
// list itself, which hands on to the UI stand-in's LazyItems (every item is composed, nothing scrolls).
package unnamed

import androidx.compose.animation.core.DecayAnimationSpec

/** FlingBehavior: a fling's decay. */
typealias FlingBehavior2 = FloatConfig

/** PaddingValues (start, top, end, bottom). */
class Dp4(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** LazyListState: the first visible item and its scroll offset; a ScrollableState (nd6). */
open class LazyListState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : nd6 {
    val firstVisibleItemIndex = androidx.compose.runtime.mutableIntStateOf(firstVisibleItemIndex)
    val firstVisibleItemScrollOffset = androidx.compose.runtime.mutableIntStateOf(firstVisibleItemScrollOffset)

    fun firstVisibleIndex(): Int = firstVisibleItemIndex.intValue

    /** The number of items the list holds (set by the list when it composes its items; 0 before). */
    @JvmField var totalItemsCount = 0

    /** Whether the list is being scrolled (see ScrollPermit). */
    @JvmField val bucket = ScrollPermit()

    /** layoutInfo: the visible items (every item is composed: the first visible one onward) and the total count. */
    fun currentWindow(): PageWindow =
        PageWindow(if (totalItemsCount > 0) listOf(PageItem(firstVisibleItemIndex.intValue)) else emptyList(), totalItemsCount)

    /** The size of the list's viewport (ints, width high, height low 32 bits); the node tree gives none (0). */
    @JvmField var viewportSize: Long = 0L

    fun layoutInfo(): ListLayoutInfo = ListLayoutInfo(viewportSize)

    /** layoutInfo under its other renamed name. */
    fun j(): ListLayoutInfo = layoutInfo()

    /**
     * scrollBy: moves the first visible item's offset by value pixels, not before the list's start (the node tree lays
     * out no items, so nothing bounds it below); returns the distance taken.
     */
    suspend fun scrollBy(value: Float): Float = moveBy(value)

    private fun moveBy(value: Float): Float {
        val offset = firstVisibleItemScrollOffset.intValue
        val next = (offset + value).toInt().coerceAtLeast(0)
        firstVisibleItemScrollOffset.intValue = next
        return (next - offset).toFloat()
    }

    /** scroll: runs the block in a scroll scope that moves the list as scrollBy does. */
    override suspend fun c(priority: fg4, block: suspend (FloatListener) -> Unit) {
        block(object : FloatListener {
            override fun scrollBy(pixels: Float): Float = moveBy(pixels)
        })
    }

    /** snapToItemIndexInternal: puts the item at the top at once (the stand-in lays out nothing to remeasure). */
    fun scrollToPosition(index: Int, scrollOffset: Int, forceRemeasure: Boolean) {
        firstVisibleItemIndex.intValue = index
        firstVisibleItemScrollOffset.intValue = scrollOffset
    }

    /** Scrolls to the item at once (nothing animates in the stand-in). */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex.intValue = index
        firstVisibleItemScrollOffset.intValue = scrollOffset
    }
}

/** LazyListLayoutInfo: the viewport's size. */
class ListLayoutInfo(private val size: Long) {
    fun viewportSize(): Long = size

    /** The items laid out on screen (the node tree lays out none), the viewport's end and the padding after the items. */
    @JvmField val visibleItems: List<ListItemInfo> = emptyList()
    @JvmField val viewportEnd: Int = (size and 0xffffffffL).toInt()
    @JvmField val afterContentPadding: Int = 0

    /** The viewport's end and start offsets under their renamed names; the start under its own. */
    @JvmField val n: Int = viewportEnd
    @JvmField val m: Int = 0
    @JvmField val viewportStart: Int = m
}

/** LazyListItemInfo: a laid-out item's key, its offset in the viewport and its size. */
class ListItemInfo(@JvmField val key: Any, @JvmField val offset: Int, @JvmField val size: Int)

/** An item a scroll goes to (its index in the list). */
class ScrollItem(@JvmField val index: Int)

/** The scope a list scroll runs in (ScrollScope of a LazyListState). */
class ScrollRunner(@JvmField val state: LazyListState) {
    /** Puts the item at the top, offset by scrollOffset pixels (nothing animates in the stand-in). */
    fun scrollToItem(item: ScrollItem, scrollOffset: Int, extra: Int, velocity: Float) {
        state.firstVisibleItemIndex.intValue = item.index
        state.firstVisibleItemScrollOffset.intValue = scrollOffset
    }
}

object Zoom {
    /** Zooms the list's scroll by factor around the pivot (pixels from the viewport's top left). */
    @JvmStatic
    fun scaleAround(state: LazyListState, pivotX: Float, pivotY: Float, factor: Float) {
        val offset = state.firstVisibleItemScrollOffset.intValue
        state.firstVisibleItemScrollOffset.intValue = ((offset + pivotY) * factor - pivotY).toInt().coerceAtLeast(0)
    }
}

object PageControllers {
    /** rememberLazyListState(index, offset); mask bits 1 and 2 leave them at 0. */
    @JvmStatic
    fun remember(index: Int, defaults: Int, composer: Composer): LazyListState {
        var state = composer.rememberedValue()
        if (state === ComposerMarkers.empty) {
            state = LazyListState(if ((defaults and 1) != 0) 0 else index, 0)
            composer.updateRememberedValue(state)
        }
        return state as LazyListState
    }
}

/** DefaultFlingBehavior: a fling that decays by its spec; the snapping form settles on the provider's items by snapSpec. */
class SnapFlingBehavior(override val decay: DecayAnimationSpec<Float>) : FloatConfig {
    var snapProvider: SnapProvider? = null
    var snapSpec: AnimationSpecs? = null

    constructor(snapProvider: SnapProvider, decay: DecayAnimationSpec<Float>, snapSpec: AnimationSpecs) : this(decay) {
        this.snapProvider = snapProvider
        this.snapSpec = snapSpec
    }
}

/** SnapLayoutInfoProvider: where a fling may settle. */
interface SnapProvider

/** The snap positions of a lazy list: its items (SnapLayoutInfoProvider(lazyListState)). */
class SnapLayoutInfo(val listState: LazyListState) : SnapProvider

/** PaddingValues under its second name. */
typealias PaddingValues2 = Dp4

object DecayAnimations {
    /** rememberSplineBasedDecay. */
    @JvmStatic
    fun remember(composer: Composer): DecayAnimationSpec<Float> {
        var spec = composer.rememberedValue()
        if (spec === ComposerMarkers.empty) {
            spec = DecayAnimationSpec<Float>()
            composer.updateRememberedValue(spec)
        }
        @Suppress("UNCHECKED_CAST")
        return spec as DecayAnimationSpec<Float>
    }
}

/** OverscrollEffect: nothing overscrolls in the node tree. */
class OverscrollEffect2

object Overscrolls {
    /** rememberOverscrollEffect. */
    @JvmStatic
    fun remember(composer: Composer): OverscrollEffect2 {
        var effect = composer.rememberedValue()
        if (effect === ComposerMarkers.empty) {
            effect = OverscrollEffect2()
            composer.updateRememberedValue(effect)
        }
        return effect as OverscrollEffect2
    }
}

object LazyLists {
    /** LazyColumn under another of the app's renamed names (see ListExt). */
    @JvmStatic
    fun column(
        modifier: Modifier, state: LazyListState?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Callback1, composer: Composer, changed: Int, defaults: Int,
    ) {
        ListExt.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
            content, composer, changed, defaults)
    }

    /** LazyColumn under this name (see column). */
    @JvmStatic
    fun lazyList(
        modifier: UiModifier, state: LazyListState?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Callback1, composer: Composer, changed: Int, defaults: Int,
    ) = column(modifier as Modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content,
        composer, changed, defaults)

    /** LazyList: a column (isVertical) or row of the items that content adds. */
    @JvmStatic
    fun lazyList(
        modifier: Modifier, state: LazyListState, contentPadding: Dp4, isVertical: Boolean, flingBehavior: FlingBehavior2,
        userScrollEnabled: Boolean, overscroll: OverscrollEffect2?, horizontalAlignment: HorizontalAlignment?,
        verticalArrangement: Arrangement?, verticalAlignment: VerticalAlignment?, horizontalArrangement: Arrangement?,
        content: Function1Ref, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val padded = Paddings.padding(modifier, contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom)
        LazyItems.compose(composer, if (isVertical) "list" else "row", padded, object : Callback1 {
            override fun invoke(arg: Any?): Any? = content(arg)
        })
    }
}

/** LazyListLayoutInfo: the visible items and how many items the list holds. */
class PageWindow(@JvmField val items: List<PageItem>, @JvmField val totalCount: Int)

/** LazyListItemInfo: a visible item's index. */
class PageItem(@JvmField val index: Int)

/** The list's scroll gate: tryAcquire is true while no scroll is in progress (the stand-in list takes no gesture scroll). */
class ScrollPermit {
    @JvmField var inProgress = false

    fun tryAcquire(): Boolean = !inProgress
}

/** A list's position as SelectionScrollSync reads it: the LazyListState, whose current index is the first visible item. */
typealias ListPositionState = LazyListState

fun LazyListState.currentIndex(): Int = firstVisibleIndex()

/** scrollToItem(index) as a call on the state. */
suspend fun scrollToIndex(state: LazyListState, index: Int) = state.scrollToItem(index)

/** snapshotFlow: the values block reads, each time the states it reads change. */
fun <T> observeChanges(block: () -> T): kotlinx.coroutines.flow.Flow<T> = androidx.compose.runtime.snapshotFlow(block)
