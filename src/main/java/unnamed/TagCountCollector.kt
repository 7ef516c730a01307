/*
 * Builds one count per entry in `fields` and publishes the list to the receiver's `value`. A
 * disabled flag or an empty query, as derived by `ew6.S1`, publishes `gx1.a` instead. Otherwise
 * the code waits 250 ms via `m83.B`. For each field it fetches groups from `groupBooksBy` using
 * the current selected set, and counts the groups whose name passes `ew6.X0` against the query.
 * Locals survive the per-field suspension in the `saved*` fields, so both resume points must
 * restore them.
 */
package unnamed

import kotlin.coroutines.Continuation

class TagCountCollector(
    @JvmField val fields: List<*>,
    @JvmField val queryState: bg4<*>,
    @JvmField val enabledState: bg4<*>,
    @JvmField val repository: BookRepository2,
    @JvmField val selectedState: bg4<*>,
    completion: Continuation<*>?
) : f07(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is the same list as `counts`, kept so that a state-2 resume can append the count for
     * the field whose fetch suspended.
     */
    @JvmField
    var pendingCounts: ArrayList<Any?>? = null

    /**
     * 0 means a fresh start, 1 means resumed after the delay, and 2 means resumed after one
     * field's groups arrived.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var receiver: Any? = null

    /**
     * The `saved*` fields mirror the loop locals during a state-2 suspension and are read back on
     * resume.
     */
    @JvmField
    var savedQuery: String? = null

    @JvmField
    var savedRepository: BookRepository2? = null

    @JvmField
    var savedSelectedState: bg4<*>? = null

    @JvmField
    var savedCounts: ArrayList<Any?>? = null

    @JvmField
    var savedIterator: Iterator<*>? = null

    @JvmField
    var savedScope: yi5<Any?>? = null

    override fun create(o: Any?, l: Continuation<*>?): Continuation<*> {
        // The new instance receives `o` as its receiver, which `invokeSuspend` uses as the holder
        // whose `value` gets the result.
        val collector = TagCountCollector(fields, queryState, enabledState, repository, selectedState, l)
        collector.receiver = o
        return collector
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>?) as TagCountCollector).invokeSuspend(in7.a)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        var scope = receiver as yi5<Any?>?
        val state = label.toInt()
        val unit = in7.a
        val suspended = a71.COROUTINE_SUSPENDED
        var iterator: Iterator<*>
        var query: String
        var repo: BookRepository2
        var selected: bg4<*>
        var counts: ArrayList<Any?>
        setup@ do {
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        // State 2 restores the locals, counts the fetched groups and appends that
                        // count. It then falls into the field loop to handle the remaining fields.
                        val target: MutableCollection<Any?> = pendingCounts!!
                        scope = savedScope
                        iterator = savedIterator!!
                        counts = savedCounts!!
                        selected = savedSelectedState!!
                        repo = savedRepository!!
                        query = savedQuery!!
                        t2b.F(o)
                        val entries = o as Iterable<*>
                        var count: Int
                        counted@ do {
                            // A known-empty collection counts 0 without iterating. Otherwise each
                            // entry passing `ew6.X0` adds one, so 3 passing entries out of 5
                            // append 3.
                            if (entries !is Collection<*> || !entries.isEmpty()) {
                                val entryIterator = entries.iterator()
                                count = 0
                                do {
                                    if (!entryIterator.hasNext()) {
                                        break@counted
                                    }
                                } while (!ew6.X0((entryIterator.next() as MetaGroup).name, query, true) || ++count >= 0)
                                // Reached only when `count` wraps past `Int.MAX_VALUE`, which
                                // makes `++count >= 0` false and ends the loop early.
                                rv9.g0()
                                throw NullPointerException()
                            }
                            count = 0
                        } while (false)
                        target.add(count)
                        break@setup
                    }
                    f10.m("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                query = savedQuery!!
                t2b.F(o)
            } else {
                t2b.F(o)
                query = ew6.S1(queryState.value as String).toString()
                // This branch returns without any delay or fetch.
                if (!(enabledState.value as Boolean) || query.length == 0) {
                    scope!!.value = gx1.a
                    return unit
                }
                // The query is saved before the delay because the state-1 resume reads it from
                // `savedQuery`, and the scope from `receiver`.
                receiver = scope
                savedQuery = query
                label = 1
                // Debounce before counting matches
                if (m83.B(250L, this) === suspended) {
                    return suspended
                }
            }
            val source = fields
            // Each field adds exactly one entry, so counts line up with `fields` by position.
            counts = ArrayList(yr0.t0(source, 10))
            iterator = source.iterator()
            repo = repository
            selected = selectedState
        } while (false)
        loop@ while (true) {
            if (!iterator.hasNext()) {
                // All fields are counted, so the list is published. For example, fields `[A, B]`
                // with 2 and 0 matches give `[2, 0]`.
                scope!!.value = counts
                return unit
            }
            val fieldId = (iterator.next() as InfoGroup).kind
            // A kind that `lookup` cannot map counts 0 and triggers no fetch.
            val field = MetadataField.lookup(fieldId)
            var count: Int
            counted@ do {
                if (field == null) {
                    count = 0
                } else {
                    val flow = repo.groupBooksBy(field, selected.value as Set<*>)
                    // Every loop local is saved before suspending, since a resume rebuilds them
                    // only from these fields.
                    receiver = null
                    savedQuery = query
                    savedRepository = repo
                    savedSelectedState = selected
                    savedCounts = counts
                    savedIterator = iterator
                    savedScope = scope
                    pendingCounts = counts
                    label = 2
                    // When this call does not suspend, the count is computed inline below by the
                    // same rules as the state-2 path.
                    val result = mqc.X(flow, this)
                    if (result === suspended) {
                        return suspended
                    }
                    val entries = result as Iterable<*>
                    if (entries !is Collection<*> || !entries.isEmpty()) {
                        val entryIterator = entries.iterator()
                        count = 0
                        do {
                            if (!entryIterator.hasNext()) {
                                break@counted
                            }
                        } while (!ew6.X0((entryIterator.next() as MetaGroup).name, query, true) || ++count >= 0)
                        // Only the wrapped-count case arrives here; normal counting leaves through
                        // `break@counted`.
                        break@loop
                    }
                    count = 0
                }
            } while (false)
            counts.add(count)
        }
        rv9.g0()
        throw NullPointerException()
    }
}
