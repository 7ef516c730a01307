package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

// The lambdas and parts of Cursors' composables: the bookmarks screen (its pager pages, bars,
// dialogs and effects), the locations menu, the date wheel, and their small callbacks.

/** Runs body as the suspend call whose continuation a generated suspend lambda receives. */
@Suppress("UNCHECKED_CAST")
internal fun runSuspend(continuation: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

private fun text(composer: Any?, value: String) = UiKit.text(composer as Composer, value, null)

private fun button(composer: Any?, label: String, onClick: () -> Unit) =
    UiKit.button(composer as Composer, label, Callback0 { onClick(); Unit }, null, null)

private fun label(composer: Any?, key: String) = ComposeSupport.stringResource(ResourceTable.resource(key), composer as Composer, 0)

/** Kind 28: the list header, kind 29: its footer; each an empty spacer row. */
class StaticLambdas(private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        UiKit.layout(composer as Composer, Modifier.b.with("spacer", kind.toInt()), null)
        return Unit
    }
}

/** Kind 21: a focus grant observes the node's focus properties (so a change of canFocus is seen). */
class FocusLambdas(private val node: FocusTarget, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = node.fetchProperties()
}

/** An error that ends Cursors.runAbortable quietly. */
class AbortSignal : RuntimeException()

/** The storage locations the locations menu lists; a pick goes to the current callback (a null pick: another location). */
class LocationsState(@JvmField val scope: CoroutineScope, private val callback: androidx.compose.runtime.State<*>) {
    @JvmField
    val locations: MutableState<Any?> = StateFactory.mutableStateOf(emptyList<StorageEntry>()) as MutableState<Any?>

    fun pick(entry: StorageEntry?) {
        (callback.value as Callback1).invoke(entry)
    }
}

/** Kind 2: the menu's fixed item (another location). */
class LocationActions(private val state: LocationsState, kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        state.pick(null)
        return Unit
    }
}

/** Kind 19: one location's item. */
class EntryActions(private val state: LocationsState, private val entry: StorageEntry, kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        state.pick(entry)
        return Unit
    }
}

/** Kind 1: the callback run in the remembered scope. */
class ScopedCallback(private val scope: CoroutineScope, private val callback: Callback1, kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        scope.launch { callback.invoke(arg) }
        return Unit
    }
}

/**
 * Kind 2 (callback, block): runAbortable's body, block in the scope and then callback; kind 27
 * (list state, centred row, onSelected): each new centred row of a wheel is selected.
 */
class SuspendLambdas(private val a: Any?, private val b: Any?, private val c: Any?, completion: Any?, private val kind: Byte) :
    SuspendFunction2<Any?, Any?, Any?> {
    constructor(a: Any?, b: Any?, completion: Any?, kind: Byte) : this(a, b, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        if (kind.toInt() == 27) {
            val centered = b as androidx.compose.runtime.State<*>
            snapshotFlow { centered.value }.distinctUntilChanged().collect { (c as Callback1).invoke(it) }
        } else {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { (b as Function2<Any?, Any?, Any?>).invoke(scope, it) }
            (a as Callback0).invoke()
        }
        Unit
    }
}

/** Kind 1: the wheel scrolls to the selected row when another row is centred. */
class ScrollToLambda(
    private val listState: LazyListState,
    private val index: Int,
    private val centered: androidx.compose.runtime.State<*>,
    completion: Any?,
    kind: Byte,
) : SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        if (centered.value != index) listState.scrollToItem(index)
        Unit
    }
}

/** Kind 19: a wheel's rows (a blank row above and below, so the first and last can be centred). */
class ListLambdas(private val items: List<*>, private val centered: androidx.compose.runtime.State<*>, kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as LazyItems
        scope.item("top", StaticLambdas(28))
        for ((i, item) in items.withIndex()) {
            scope.item(i, { _: Any?, composer: Any?, _: Any? ->
                val mark = if (centered.value == i) Modifier.b.with("selected", true) else Modifier.b
                UiKit.text(composer as Composer, item.toString(), RectFactory.height(mark, 48f))
            })
        }
        scope.item("bottom", StaticLambdas(29))
        return Unit
    }
}

/** The date wheel's sheet: day, month and year wheels and the confirm button (the date as yyyy-mm-dd). */
class DateWheelContent(
    private val day: Int,
    private val yearState: androidx.compose.runtime.MutableIntState,
    private val monthState: androidx.compose.runtime.MutableIntState,
    private val maxDay: Int,
    private val months: List<*>,
    private val years: List<*>,
    private val dayState: androidx.compose.runtime.MutableIntState,
    private val onDismiss: Callback0,
    private val onSelected: Callback1,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val yearIndex = years.indexOf(yearState.intValue).coerceAtLeast(0)
        Cursors.WheelPicker((1..maxDay).toList(), day - 1, Modifier.b, Callback1 { dayState.intValue = (it as Int) + 1; Unit }, c, 0)
        Cursors.WheelPicker(months, monthState.intValue - 1, Modifier.b, Callback1 { monthState.intValue = (it as Int) + 1; Unit }, c, 0)
        Cursors.WheelPicker(years, yearIndex, Modifier.b, Callback1 { yearState.intValue = years[it as Int] as Int; Unit }, c, 0)
        button(c, label(c, "ok")) {
            onSelected.invoke(Cursors.formatDate(yearState.intValue, monthState.intValue, day))
            onDismiss.invoke()
        }
        return Unit
    }
}

/** The month names (1..12), in full or short, in the device's language. */
object DateNames {
    @JvmStatic
    fun monthName(month: Int, full: Boolean): String =
        java.time.Month.of(month).getDisplayName(if (full) java.time.format.TextStyle.FULL_STANDALONE else java.time.format.TextStyle.SHORT_STANDALONE, java.util.Locale.getDefault())
}

/** The books with bookmarks or annotations, the most recently marked first (combine of both tables' latest times). */
class MergeBlock(private val repository: BookRepository2, completion: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(bookmarks: Any?, annotations: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        val latest = LinkedHashMap<String, Long>()
        for (record in (bookmarks as List<*>) + (annotations as List<*>)) {
            val r = record as BookRecentRecord
            if ((latest[r.bookKey] ?: Long.MIN_VALUE) < r.timestamp) latest[r.bookKey] = r.timestamp
        }
        val books = ArrayList<Any?>()
        for (path in latest.entries.sortedByDescending { it.value }.map { it.key }) {
            val book = DatabaseCalls.performSuspending(repository.database.bookDao().db, true, false, BookQueryContinuation(path, null, 5.toByte()))
            if (book != null) books.add(book)
        }
        books
    }
}

/** Kind 0: the read books' paths as a set; kinds 1 and 2: the annotations that hold text (the ones a list shows). */
class FlowMapper(private val flow: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { value ->
            collector.emit(if (kind.toInt() == 0) (value as List<*>).toSet() else (value as List<*>).filter { (it as BookItem).text.isNotEmpty() })
        }
    }
}

/**
 * Kind 15 (pager state, list state): the pager stays within the list when the list shrinks; kind
 * 16 (list, pager state): a new list shows the current book's page.
 */
class EffectLambdas(private val a: Any?, private val b: Any?, completion: Any?, private val kind: Byte) : SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        if (kind.toInt() == 15) {
            val pager = a as PagerStateBase
            val list = b as androidx.compose.runtime.State<*>
            snapshotFlow { (list.value as List<*>).size }.collect { size ->
                if (size > 0 && pager.currentPage() >= size) pager.scrollToPage(size - 1)
            }
        } else {
            val index = (a as List<*>).indexOfFirst { (it as Book).path == LibraryDefaults.currentPath }
            if (index >= 0) (b as PagerStateBase).scrollToPage(index)
        }
        Unit
    }
}

/** A new page starts at the top of its scroll. */
class ScrollSyncEffect(private val pager: PagerStateBase, private val scroll: ad6, private val list: List<*>, completion: Any?) :
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        snapshotFlow { pager.currentPage() }.collect { scroll.value = 0 }
        Unit
    }
}

/** Kind 1: the bottom bars' height (dp) once they are placed, which the pages keep free. */
class DensityLambdas(private val density: Density, private val offset: MutableState<Any?>, kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        val size = (arg as? Projection)?.getSize() ?: return Unit
        offset.value = DpValue(Float.fromBits(size.toInt()) / density.toPx(1f))
        return Unit
    }
}

/** A page of the bookmarks pager: one book's bookmarks and annotations. */
class PageBlock(
    private val list: List<*>,
    private val query: String,
    private val repository: BookRepository2,
    private val offset: MutableState<Any?>,
    private val byDate: MutableState<Any?>,
    private val queryState: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val anchor: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val book = list.getOrNull(page as Int) as Book? ?: return Unit
        val padding = Dp4(0f, 0f, 0f, (offset.value as DpValue).value)
        Cursors.BookmarksList(
            repository, book, padding, byDate.value as Boolean, query, selected.value as Set<*>, (anchor.value as? Bookmark2)?.id,
            Callback0 { anchor.value = null; Unit },
            Callback1 { key -> val s = selected.value as Set<*>; selected.value = if (key in s) s - key else s + key; Unit },
            composer as Composer, 0,
        )
        return Unit
    }
}

/** The top bar: back (or leave the selection), the shown book and its place in the list, edit mode. */
class TopBarBlock(
    private val list: List<*>,
    private val pager: PagerStateBase,
    private val barsVisible: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val onBack: Callback0,
    private val editMode: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (barsVisible.value != true) return Unit
        UiKit.layout(composer as Composer, null, { c: Any?, _: Any? ->
            val count = (selected.value as Set<*>).size
            button(c, label(c, "back")) { if (count > 0) selected.value = emptySet<Any?>() else onBack.invoke() }
            val book = list.getOrNull(pager.currentPage()) as Book?
            text(c, if (count > 0) count.toString() else book?.getDisplayTitle() ?: label(c, "bookmarks"))
            if (list.isNotEmpty()) text(c, "${pager.currentPage() + 1} / ${list.size}")
            button(c, label(c, "edit")) { editMode.value = editMode.value != true }
            Unit
        })
        return Unit
    }
}

/** The bottom bar: search, sort order, the book's info, title edit, export and removal. */
class BottomBarBlock(
    private val list: List<*>,
    private val pager: PagerStateBase,
    private val repository: BookRepository2,
    private val scope: CoroutineScope,
    private val searchExpanded: MutableState<Any?>,
    private val query: MutableState<Any?>,
    private val annotations: androidx.compose.runtime.State<*>,
    private val bookmarks: androidx.compose.runtime.State<*>,
    private val barsVisible: MutableState<Any?>,
    private val editMode: MutableState<Any?>,
    private val showInfo: MutableState<Any?>,
    private val showEdit: MutableState<Any?>,
    private val itemFlags: SnapshotStateMap<Any?, Any?>,
    private val pendingPath: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val anchor: MutableState<Any?>,
    private val exportRequest: MutableState<Any?>,
    private val byDate: MutableState<Any?>,
    private val bookStates: androidx.compose.runtime.State<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (barsVisible.value != true) return Unit
        val book = list.getOrNull(pager.currentPage()) as Book?
        UiKit.layout(composer as Composer, null, { c: Any?, _: Any? ->
            button(c, label(c, "search_hint")) { searchExpanded.value = searchExpanded.value != true }
            button(c, label(c, if (byDate.value == true) "by_position" else "by_date")) {
                val next = byDate.value != true
                byDate.value = next
                AppSettings.settings?.apply(mapOf("marksByDate" to next), null)
            }
            if (book != null) {
                button(c, label(c, "info")) { showInfo.value = true }
                button(c, label(c, "edit")) { showEdit.value = true }
                button(c, label(c, "export")) { exportRequest.value = Pair2(book, exportText(book)) }
                if (editMode.value == true) button(c, label(c, "remove")) { pendingPath.value = book.path }
            }
            Unit
        })
        return Unit
    }

    /** The selected items' texts, or else all of the book's, one per paragraph. */
    private fun exportText(book: Book): String {
        val keys = selected.value as Set<*>
        val marks = (bookmarks.value as List<*>).filter { (it as Bookmark2).path == book.path && (keys.isEmpty() || "b:${it.id}" in keys) }
            .map { (it as Bookmark2).text }
        val notes = (annotations.value as List<*>).filter { (it as BookItem).path == book.path && (keys.isEmpty() || "a:${it.id}" in keys) }
            .map { (it as BookItem).text }
        return (marks + notes).joinToString("\n\n")
    }
}

/** The search bar while expanded: the query field (its text is the query) and a close button. */
class SearchBarBlock(
    private val expanded: MutableState<Any?>,
    private val query: MutableState<Any?>,
    private val barsVisible: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val list: List<*>,
    private val pager: PagerStateBase,
    private val itemFlags: SnapshotStateMap<Any?, Any?>,
    private val editedTitles: SnapshotStateMap<Any?, Any?>,
    private val bookStates: androidx.compose.runtime.State<*>,
    private val editMode: MutableState<Any?>,
    private val showEdit: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (expanded.value != true) return Unit
        UiKit.node(composer as Composer, "textField", query.value as String, Modifier.b.with("onValueChange", Callback1 { query.value = it; Unit }), null)
        button(composer, label(composer, "close")) { query.value = ""; expanded.value = false }
        return Unit
    }
}

/** Kind 0: the list's action button, shown while a query matches: the number of matches on the shown book. */
class FabBlock(
    private val list: List<*>,
    private val scroll: ad6,
    private val pager: PagerStateBase,
    private val counts: Map<*, *>,
    private val scope: CoroutineScope,
    kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val book = list.getOrNull(pager.currentPage()) as Book? ?: return Unit
        val count = counts[book.path] as Int? ?: return Unit
        button(composer, count.toString()) { scroll.value = 0 }
        return Unit
    }
}

/** Kind 9/10: the list's first visible row / its offset; the scrollbar drags the list to a row. */
class ListStateLambdas(private val state: LazyListState, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        if (kind.toInt() == 9) state.firstVisibleItemIndex.intValue else state.firstVisibleItemScrollOffset.intValue
}

/** Kind 0: a drag on the scrollbar moves the list to the row at that fraction of its items. */
class ScrollbarHandler(private val state: LazyListState, completion: Any?, kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        state.firstVisibleItemIndex.intValue = maxOf(0, (arg as Number).toInt())
        state.firstVisibleItemScrollOffset.intValue = 0
        return Unit
    }
}

/** Kind 7: the list's pointer handler (first row, list state, offset, scrollbar); the tree sends no pointer events. */
class InputLambdas(
    @JvmField val first: ListStateLambdas,
    @JvmField val state: LazyListState,
    @JvmField val offset: ListStateLambdas,
    @JvmField val scrollbar: ScrollbarHandler,
    completion: Any?,
    kind: Byte,
)

/** The rows of one book's list: bookmarks, then annotations; a click selects or deselects a row. */
class BookmarksListContent(
    private val query: String,
    private val bookmarks: List<*>,
    private val annotations: List<*>,
    private val highlightedId: Long?,
    private val onClose: Callback0,
    private val scope: CoroutineScope,
    private val repository: BookRepository2,
    private val selected: Set<*>,
    private val onSelect: Callback1,
    private val book: Book,
    private val allAnnotations: androidx.compose.runtime.State<*>,
) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        val items = arg as LazyItems
        for (mark in bookmarks) row(items, "b:" + (mark as Bookmark2).id, mark.text)
        for (note in annotations) row(items, "a:" + (note as BookItem).id, note.text)
        return Unit
    }

    private fun row(items: LazyItems, key: String, value: String) {
        items.item(key, { _: Any?, composer: Any?, _: Any? ->
            val mark = if (key in selected) Modifier.b.with("selected", true) else Modifier.b
            UiKit.text(composer as Composer, value, UiKit.clickable(mark, Callback0 { onSelect.invoke(key); Unit }))
        })
    }
}

/** The export of a quote: its text size, width, font and the theme's colours. */
class ExportOptions(@JvmField val size: Int, @JvmField val width: Int, @JvmField val font: String, @JvmField val colors: List<*>)

object ExportDialog {
    /** A dialog showing the quote as it is exported (text, title, author, description) and a close button. */
    @JvmStatic
    fun show(text: String, title: String?, author: String?, description: String, options: ExportOptions, onClose: Callback0, composer: Composer, changed: Int) {
        WidgetUtils.backHandler(true, Producer { onClose.invoke() }, composer, 0, 0)
        UiKit.node(composer, "dialog", label(composer, "export"), null, { c: Any?, _: Any? ->
            text(c, text)
            text(c, listOfNotNull(title, author).filter { it.isNotEmpty() }.joinToString(" - "))
            if (description.isNotEmpty()) text(c, description)
            button(c, label(c, "close")) { onClose.invoke() }
            Unit
        })
    }
}

/** The title edit's save: the new title is kept for the book's path and written to the book. */
class RenameAction(
    private val titles: SnapshotStateMap<Any?, Any?>,
    private val book: Book,
    private val scope: CoroutineScope,
    private val repository: BookRepository2,
) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        val title = (arg as String).trim()
        titles[book.path] = title
        scope.launch {
            DatabaseCalls.performSuspending(repository.database.bookDao().db, false, true) { connection ->
                connection.prepare("UPDATE BOOK SET TITLE = ? WHERE PATH = ?").use {
                    it.bindText(1, title)
                    it.bindText(2, book.path)
                    it.step()
                }
            }
        }
        return Unit
    }
}

/** The bookmarks screen's dialogs. */
object Dialogs {
    /** A dialog (PaywallUi.actionButton: the plans' offer) shown while visible; onDismiss closes it. */
    @JvmStatic
    fun showDialog(visible: Boolean, onDismiss: Any?, content: Any?, composer: Composer, changed: Int) {
        if (!visible) return
        WidgetUtils.backHandler(true, Producer { Fn.call(onDismiss) }, composer, 0, 0)
        UiKit.node(composer, "dialog", null, null, { c: Any?, _: Any? -> Fn.call(content, null, c, 0) })
    }

    /** The book's info, which its save writes into the book (BookInfoDialog). */
    @JvmStatic
    fun bookInfo(paths: List<*>, a: Any?, b: Any?, onDismiss: Callback0, composer: Composer, changed: Int, defaults: Int) {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.EMPTY) {
            remembered = BookInfoDialog(paths.first().toString())
            composer.updateRememberedValue(remembered)
        }
        (remembered as BookInfoDialog).content(onDismiss, composer)
    }

    /** Asks before the books' bookmarks and annotations are removed (marked deleted, for sync). */
    @JvmStatic
    fun confirmRemove(paths: List<*>, onConfirm: Callback0, onCancel: Callback0, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
        WidgetUtils.backHandler(true, Producer { onCancel.invoke() }, composer, 0, 0)
        UiKit.node(composer, "dialog", label(composer, "remove"), null, { c: Any?, _: Any? ->
            for (path in paths) text(c, path.toString())
            button(c, label(c, "remove")) {
                val db = BookRepository2.getInstance().database.bookDao().db
                BookRepository2.scope.launch {
                    DatabaseCalls.performSuspending(db, false, true) { connection ->
                        val now = System.currentTimeMillis()
                        for (path in paths) for (table in listOf("BOOKMARK", "PDF_ANNOTATION")) {
                            connection.prepare("UPDATE $table SET DELETED = 1, DIRTY = ? WHERE PATH = ?").use {
                                it.bindLong(1, now)
                                it.bindText(2, path.toString())
                                it.step()
                            }
                        }
                    }
                }
                onConfirm.invoke()
            }
            button(c, label(c, "cancel")) { onCancel.invoke() }
            Unit
        })
    }

    /** A text field starting at value; save hands its text on. */
    @JvmStatic
    fun editText(title: String, value: String, path: String, a: Any?, onSave: Callback1, b: Any?, onDismiss: Callback0, composer: Composer, changed: Int, defaults: Int) {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.EMPTY) {
            remembered = StateFactory.mutableStateOf(value)
            composer.updateRememberedValue(remembered)
        }
        val text = remembered as MutableState<Any?>
        WidgetUtils.backHandler(true, Producer { onDismiss.invoke() }, composer, 0, 0)
        UiKit.node(composer, "dialog", title, null, { c: Any?, _: Any? ->
            UiKit.node(c as Composer, "textField", text.value as String, Modifier.b.with("onValueChange", Callback1 { text.value = it; Unit }), null)
            button(c, label(c, "ok")) { onSave.invoke(text.value); onDismiss.invoke() }
            button(c, label(c, "cancel")) { onDismiss.invoke() }
            Unit
        })
    }
}

/** A resource's key under a name. */
class NamedResource(@JvmField val name: String, @JvmField val key: String)
