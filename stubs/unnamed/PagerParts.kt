// Stand-in: Compose foundation pieces the bookmarks screen calls under the app's renamed names:
// the pager state and its remember (HorizontalPager itself is FlowStateExt.pager), BackHandler
// (the app's, for the back key, and a "back" node whose click is the back press), nestedScroll and pointerInput (recorded on the
// chain), BoxScope's align, LazyItemScope; and kotlinx's coroutineScope.
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** PagerState: the current page of pageCount pages. */
open class PagerStateBase(initialPage: Int, @JvmField var pageCount: Callback0) {
    private val page = mutableIntStateOf(initialPage)

    fun currentPage(): Int = page.intValue

    fun pageTotal(): Int = pageCount.invoke() as Int

    /** Goes to the page at once (nothing animates in the stand-in). */
    suspend fun scrollToPage(index: Int) {
        page.intValue = index.coerceIn(0, maxOf(0, pageTotal() - 1))
    }
}

object PagerExt {
    /** rememberPagerState(initialPage, pageCount); bit 1 of defaults: initialPage, which then is 0. */
    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: Callback0, composer: Composer, changed: Int, defaults: Int): PagerStateBase {
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = PagerStateBase(if ((defaults and 1) != 0) 0 else initialPage, pageCount)
            composer.updateRememberedValue(state)
        }
        (state as PagerStateBase).pageCount = pageCount
        return state
    }
}

object ListsExt {
    /** BackHandler(enabled, onBack): the app's BackHandler (WidgetUtils.backHandler) takes the back key; while enabled, a "back" node whose click runs onBack. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Callback0, composer: Composer, changed: Int, defaults: Int) {
        WidgetUtils.backHandler(enabled, onBack as? Producer ?: Producer { onBack.invoke() }, composer, 0, 0)
        if (enabled) {
            UiKit.node(composer, "back", null, UiKit.clickable(null, onBack), null)
        }
    }
}

object NestedScrollExt {
    @JvmStatic
    fun nestedScroll(modifier: Modifier, connection: Any, dispatcher: Any?): Modifier = modifier.with("nestedScroll", connection)
}

object ComposeUiExt {
    /** pointerInput(Unit) { handler }. */
    @JvmStatic
    fun withPointerInput(modifier: Modifier, handler: Any): Modifier = modifier.with("pointerInput", handler)
}

/** A pointer input element (its key and handler). */
class InputHandlerElement(@JvmField val key: Any?, @JvmField val handler: Any) : Modifier {
    override fun find(kind: String): Modifier.Element? = if (kind == "pointerInput") Modifier.Element(kind, handler) else null
}

/** An element that hands the node to a callback (onGloballyPositioned's). */
class CallbackElement(@JvmField val callback: Callback1) : Modifier {
    override fun find(kind: String): Modifier.Element? = if (kind == "onGloballyPositioned") Modifier.Element(kind, callback) else null
}

/** BoxScope: align places a child in the box. */
object BoxScopeImpl : Layer {
    @JvmField val instance: BoxScopeImpl = this

    @JvmStatic
    fun align(modifier: Modifier, alignment: Alignment): Modifier = modifier.with("align", alignment)

    @JvmStatic
    fun align(modifier: Modifier, alignment: BoxAlignment): Modifier = modifier.with("align", alignment)
}

/** LazyItemScope: the scope of one lazy list item. */
interface ListItemScope : ItemScope

object SharedExt {
    /** kotlinx's coroutineScope { block }. */
    @Suppress("UNCHECKED_CAST")
    suspend fun coroutineScope(block: Function2<*, *, *>): Any? = kotlinx.coroutines.coroutineScope {
        suspendCoroutineUninterceptedOrReturn { (block as Function2<Any?, Any?, Any?>).invoke(this, it) }
    }
}
