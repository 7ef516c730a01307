/*
 * Implements FlowCollector with emit behaviour picked by kind, and the fields items, stateFlow and
 * source are cast to different types in each branch. Kind 0 restarts an action for each value, 1
 * sets a state from a predicate, 2 and 5 load query results and emit them downstream, 3 scrolls, 4
 * drops values while a predicate holds, 6 applies a filter entry from history, and any other kind
 * emits inside a given context. Flags kept in items or stateFlow hold state across emissions.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Several collectors in one class, chosen by kind.
class StateCollector(
    private val kind: Byte,
    private val items: Any?,
    private val stateFlow: Any?,
    private val source: Any?,
) : FlowCollector<Any?> {

    // Emits downstream inside the given context without dispatching.
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        7,
        context,
        ThreadContexts.threadContextElements(context),
        emitting(downstream),
    )

    // Scrolls to the position matching the progress pair; only the first scroll jumps.
    suspend fun scrollToProgress(progress: Pair2<*, *>): Any? {
        // This flag records whether a scroll has already happened, and it persists across
        // emissions.
        val scrolled = stateFlow as BooleanFlag
        val pages = items as List<*>
        val position = (progress.first as Number).toInt()
        val total = (progress.second as Number).toInt()
        // With a single page or a total of 0, nothing scrolls and the flag stays as it is.
        if (pages.size > 1 && total > 0) {
            // Integer maths with the multiply done first: 5 pages, total 1000 and position 2 give
            // 1000 * 2 / 4 = 500.
            val target = total * position / (pages.size - 1)
            val scrollState = source as ScrollPosition
            if (scrolled.value) {
                ScrollAnimations.animateScrollTo(scrollState, target)
            } else {
                scrollState.scrollTo(target)
            }
            scrolled.value = true
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancels the run for the previous value before starting one for this value.
                val latest = items as ValueRef
                val previous = latest.value as Job?
                if (previous != null) {
                    previous.cancel(LatestValueCancellation())
                    // Join waits until the cancelled run has finished, so two runs of the action
                    // never overlap.
                    previous.join()
                }
                val scope = stateFlow as CoroutineScope
                val action = source as suspend (Any?) -> Unit
                // UNDISPATCHED runs the action on the emitting thread up to its first suspension
                // before emit returns.
                latest.value = scope.launch(start = CoroutineStart.UNDISPATCHED) { action(value) }
            }
            1 -> {
                val enabled = value as Boolean
                val current = stateFlow as Source
                val theme = items as SettableState
                // When enabled is false, the theme is set to false and the predicate is not
                // called.
                theme.value =
                    if (enabled) {
                        val predicate = (source as StateHolder).value as (Any?, Any?) -> Boolean
                        predicate(current.current(), current.state.value)
                    } else {
                        false
                    }
            }
            2 -> {
                val downstream = items as FlowCollector<Any?>
                val repository = stateFlow as BookRepository2
                val bookDao = repository.database.bookDao()
                val args = source as QueryArgs
                // The emitted value is not read here; each upstream value triggers a fresh query
                // built from the stored args.
                val query = QueryBuilder.build(args.selection, args.arguments)
                val sql = query.sql as String
                val result = DatabaseCalls.performSuspending(
                    bookDao.database, true, true, QueryRead(sql, query, null, 0),
                )
                downstream.emit(result)
            }
            3 -> scrollToProgress(value as Pair2<*, *>)
            4 -> {
                // Drops values while the predicate holds, then passes every value on.
                val dropped = items as BooleanFlag
                val downstream = stateFlow as FlowCollector<Any?>
                // Once the flag is set, the predicate is no longer called.
                if (dropped.value) {
                    downstream.emit(value)
                    return
                }
                val predicate = source as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    dropped.value = true
                    downstream.emit(value)
                }
            }
            5 -> {
                val downstream = items as FlowCollector<Any?>
                val result = FlowCalls.load(stateFlow as QuerySource, true, source as QueryOptions)
                downstream.emit(result)
            }
            6 -> {
                val index = (value as Number).toInt()
                val history = items as ArrayList<*>
                // A high index is clamped to the last entry: with 3 entries, index 7 reads entry
                // 2.
                val selection = history[index.coerceAtMost(history.lastIndex)] as Pair2<*, *>
                val type = selection.first as FilterType
                val tag = selection.second as String?

                val type2 = stateFlow as StateHolder
                type2.value = type
                val tag2 = source as StateHolder
                tag2.value = tag
                // The choice is also saved in settings, and a null tag is saved as an empty
                // string.
                AppSettings.setFolderDisplay(type.ordinal)
                AppSettings.setReaderTag(tag ?: "")
            }
            else -> {
                // The thread context elements are passed as stateFlow, so the downstream emit runs
                // within them.
                CoroutineCalls.withContextUndispatched(
                    items as CoroutineContext,
                    value,
                    stateFlow,
                    source as suspend (Any?) -> Unit,
                )
            }
        }
    }

    private companion object {
        /**
         * Wraps the downstream collector as a plain suspend function so the context branch can
         * call it.
         */
        fun emitting(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
