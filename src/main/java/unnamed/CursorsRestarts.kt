/*
 * Each class keeps the arguments of one composable call and, when invoked with a composer, calls
 * that composable again with them and flags(changed); the second invoke argument is ignored
 * throughout. flags sets bit 0 before NodeUpdater.updateChangedFlags, so a stored 6 is passed on
 * as 7 and a stored 7 stays 7. ProviderLambdas and BadgeRestart pick their target by kind; the
 * other classes always call one composable.
 */
package unnamed

import androidx.compose.runtime.ProvidedValue

// The restart lambdas of Cursors' composables: a recomposition calls the function again with the
// same arguments and the caller's "same" bits kept (NodeUpdater.updateChangedFlags).

private fun flags(changed: Int): Int = NodeUpdater.updateChangedFlags(changed or 1)

/**
 * The composer argument must be a Composer; any other value makes the cast throw
 * ClassCastException.
 */
class ScreenRestart(private val onBack: Callback0, private val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.BookmarksScreen(onBack, composer as Composer, flags(changed))
        return Unit
    }
}

// Kind 5 restarts ProvideLocal, kind 6 ProvideLocals; kind 0 composes a lazy list's item (index) in its scope.
class ProviderLambdas(private val value: Any, private val content: Any, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * The list-item form stores the scope as value, the item as content and the index as changed,
     * with kind 0.
     */
    constructor(index: Int, scope: ListItemScope, item: Any) : this(scope, item, index, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Kind 0 hands changed to composeItem as it is, without flags, because in that form it
        // holds the item index rather than change bits.
        if (kind.toInt() == 0) {
            (value as LazyItems).composeItem(changed, composer as Composer)
        } else if (kind.toInt() == 5) {
            Cursors.ProvideLocal(value as ProvidedValue<*>, content as SuspendFunction2<*, *, *>, composer as Composer, flags(changed))
        } else {
            // Any kind other than 0 and 5 lands here, casting value to an array of ProvidedValue.
            Cursors.ProvideLocals(value as Array<ProvidedValue<*>>, content as ComposableLambda, composer as Composer, flags(changed))
        }
        return Unit
    }
}

class DatePickerRestart(
    private val date: String,
    private val onSelected: Callback1,
    private val onDismiss: Callback0,
    private val changed: Int,
    kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.DateWheelPicker(date, onSelected, onDismiss, composer as Composer, flags(changed))
        return Unit
    }
}

class LocationsRestart(private val state: LocationsState, private val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.LocationsMenu(state, composer as Composer, flags(changed))
        return Unit
    }
}

/**
 * BookChip takes its arguments in a different order from this constructor: count and the flags
 * first, then onClick, the composer, label and selected.
 */
class ChipRestart(
    private val label: String,
    private val selected: Boolean,
    private val count: Int,
    private val onClick: Callback0,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.BookChip(count, flags(changed), onClick, composer as Composer, label, selected)
        return Unit
    }
}

/**
 * Only the change mask is kept, as Separator takes nothing else.
 */
class DividerRestart(private val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.Separator(flags(changed), composer as Composer)
        return Unit
    }
}

class BadgeRestart(private val modifier: Modifier?, private val changed: Int, private val defaults: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * These three are set only by the secondary constructor and stay null in the primary form.
     */
    private var key: Int? = null
    private var host: HostState? = null
    private var effects: Callback1? = null

    /** Kind 12: restarts BookJson's showBadge (the lifecycle start effect) with the same arguments. */
    constructor(key: Int?, host: HostState, effects: Callback1, changed: Int, kind: Byte) : this(null, changed, 0, kind) {
        this.key = key
        this.host = host
        this.effects = effects
    }

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Kind 12 needs the secondary constructor's host and effects; if they are null the !!
        // throws NullPointerException.
        if (kind.toInt() == 12) {
            showBadge(key, host!!, effects!!, composer as Composer, flags(changed))
            return Unit
        }
        // Every other kind recomposes NewBadge with the possibly null modifier, and defaults is
        // passed on without flags.
        Cursors.NewBadge(modifier, composer as Composer, flags(changed), defaults)
        return Unit
    }
}

class IndicatorsRestart(
    private val locked: Boolean,
    private val isNew: Boolean,
    private val modifier: Modifier,
    private val book: Book,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.Indicators(locked, isNew, modifier, book, composer as Composer, flags(changed))
        return Unit
    }
}

/**
 * Unlike the other classes, kind comes first here; itemContent receives scope and host, then the
 * index, then the item.
 */
class ItemRestart(
    kind: Byte,
    private val index: Int,
    private val changed: Int,
    private val scope: ListItemScope,
    private val host: Any,
    private val item: Any,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.itemContent(scope, host, index, item, composer as Composer, flags(changed))
        return Unit
    }
}

class EntryRestart(private val entry: StorageEntry, private val state: LocationsState, private val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.LocationItem(entry, state, composer as Composer, flags(changed))
        return Unit
    }
}

/**
 * selectedIndex is handed on as given, with no range check against items here.
 */
class WheelRestart(
    kind: Byte,
    private val selectedIndex: Int,
    private val changed: Int,
    private val items: List<*>,
    private val modifier: Modifier,
    private val onSelected: Callback1,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.WheelPicker(items, selectedIndex, modifier, onSelected, composer as Composer, flags(changed))
        return Unit
    }
}

/**
 * All ten arguments of BookmarksList are kept, including the query, the selected set and the
 * nullable highlighted id, so a recomposition draws the same filtered list.
 */
class BookmarksListRestart(
    private val repository: BookRepository2,
    private val book: Book,
    private val padding: PaddingValues2,
    private val newestFirst: Boolean,
    private val query: String,
    private val selected: Set<*>,
    private val highlightedId: Long?,
    private val onClose: Callback0,
    private val onSelect: Callback1,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        Cursors.BookmarksList(repository, book, padding, newestFirst, query, selected, highlightedId, onClose, onSelect, composer as Composer, flags(changed))
        return Unit
    }
}
