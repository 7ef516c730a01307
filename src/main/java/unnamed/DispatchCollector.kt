/*
 * Runs one of several flow-collector behaviours, picked by the `kind` byte, each reading the
 * untyped `source` and `argument` fields as the types that kind needs and casting each emitted
 * value the same way. Some kinds transform book lists before handing them to a downstream
 * collector: filtering by author, regrouping by last name, or counting tags per group. Others
 * drop, abort on or observe values, or turn interaction markers into state masks, animations or
 * layout flags. Each call is independent apart from state held in the objects passed in, such as
 * counters, marker buckets and animation layers. A field of the wrong type for its kind fails with
 * a ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

// One collector class whose behaviour is chosen by `kind`.
class DispatchCollector(
    @JvmField val source: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Byte
) : FlowCollector2 {

    /**
     * Fixes kind 1, the author filter; the repository parameter is not stored.
     */
    constructor(source: FlowCollector2, repository: BookRepository2, argument: String) : this(source, argument, 1)

    /**
     * Fixes kind 2, the last-name sort, with the sort mode as `argument`; the repository is again
     * not stored.
     */
    constructor(source: FlowCollector2, argument: SortMode, repository: BookRepository2) : this(source, argument, 2)

    /**
     * Scales `progress` by the last index of the list in `source` to a pixel target, then clamps
     * it to 0..scrollPx before scrolling.
     */
    suspend fun applyScrollProgress(pair: Pair<*, *>) {
        val progress = (pair.first as Number).toFloat()
        val scrollPx = (pair.second as Number).toInt()
        // A scroll extent of Int.MAX_VALUE makes the whole call do nothing.
        if (scrollPx != Int.MAX_VALUE) {
            val itemCount = (source as List<*>).size
            val lastIndex = itemCount - 1
            val cp = argument as ItemList
            // For example, progress 2 over a five-item list with scrollPx 1000 gives 2 / 4 * 1000
            // = 500; a one-item list gives 0 and avoids dividing by zero, and an empty list gives
            // a negative value that the clamp raises to 0.
            val targetPx = if (lastIndex == 0) 0 else (progress / lastIndex * scrollPx).roundToInt()
            cp.scrollTo(targetPx.coerceIn(0, scrollPx))
        }
    }

    override suspend fun handle(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val it = value as Number
                val ls = source as ReaderState
                val cp = argument as PdfViewModel
                // The emitted number is relative to the view model's page offset, so an offset of
                // 3 and a value of 2 open page 5.
                ls.goToPage(cp.getPageOffset() + it.toInt())
                Unit
            }
            1 -> {
                val downstream = source as FlowCollector2
                val books = value as List<Book>
                val selectedOption = argument as String
                // When no filter prefix is parsed, the list goes downstream unchanged.
                val prefix = MetadataField.parseFilter(selectedOption)
                var filteredByPrefix: List<Book> = books
                if (prefix != null) {
                    val col = prefix.first as MetadataField
                    val filterText = BookRepository2.stripQuotes(prefix.second as String)
                    // Only AUTHOR and LAST_NAME columns with non-empty filter text narrow the
                    // list; any other column, or empty text, leaves it whole.
                    if ((col == MetadataField.AUTHOR || col == MetadataField.LAST_NAME) && !filterText.isNullOrEmpty()) {
                        filteredByPrefix = if (col == MetadataField.LAST_NAME) {
                            // A book matches when any parsed author name matches the text, either
                            // as a display name or as a bare last name, ignoring case.
                            books.filter { book ->
                                val names = TagStore.parseNames(book.author)
                                names.any { tag ->
                                    TagStore.displayName(tag).equals(filterText, ignoreCase = true) ||
                                        tag.lastName.equals(filterText, ignoreCase = true)
                                }
                            }
                        } else {
                            // A null author is treated as an empty string, and the column's own
                            // split decides where one author tag ends.
                            books.filter { book ->
                                val authorString = book.author ?: ""
                                val tags = col.split(authorString)
                                tags.any { tag -> tag.trim().equals(filterText, ignoreCase = true) }
                            }
                        }
                    }
                }
                // Forwarded even when no filter applied, so downstream gets exactly one list per
                // emission.
                downstream.handle(filteredByPrefix)
            }
            2 -> {
                val books = value as List<Book>
                // Only AUTHOR_LAST_NAME regroups; any other mode passes the incoming list through
                // as it is.
                val listToEmit = if (argument as SortMode == SortMode.AUTHOR_LAST_NAME) {
                    val result = ArrayList<Book>(books.size)
                    var lastProcessedRange = 0
                    var index = 0
                    // Books with the same author last name form a run that is sorted on its own
                    while (index < books.size) {
                        val book = books[index]
                        val currentLastName = book.authorLastName
                        var groupEnd = index + 1
                        // Runs are contiguous only: Smith, smith, Jones, Smith gives three runs,
                        // and the run order of the input is kept. A run of null last names also
                        // holds together, because equals with ignoreCase treats two nulls as
                        // equal.
                        while (groupEnd < books.size && books[groupEnd].authorLastName.equals(currentLastName, ignoreCase = true)) {
                            groupEnd++
                        }
                        val currentGroupBooks = books.subList(index, groupEnd)
                        // Runs with a null last name and one-book runs keep their input order.
                        val sortedCurrentGroup = if (currentLastName == null || currentGroupBooks.size == 1) {
                            currentGroupBooks
                        } else {
                            // Books inside a run are ordered by the key of WrapByte(25), and ties
                            // are broken by the key of WrapByte(26).
                            currentGroupBooks.sortedWith(compareBy<Book>(WrapByte(25), WrapByte(26)))
                        }
                        result.addAll(sortedCurrentGroup)
                        lastProcessedRange = groupEnd
                        // Jumping to groupEnd visits each book once; groupEnd is always at least
                        // index + 1, so the loop ends.
                        index = lastProcessedRange
                    }
                    result
                } else {
                    books
                }
                (source as FlowCollector2).handle(listToEmit)
            }
            3 -> {
                val groupedBooks = value as List<GroupedBook>
                // Keyed by lower-cased tag name and kept in insertion order until the sort below.
                val tagCounts = LinkedHashMap<String, TagEntry>()
                for (groupedBook in groupedBooks) {
                    val book = groupedBook.value
                    val group = groupedBook.name
                    // Grouped entries with a null book value add nothing to any count.
                    if (book != null) {
                        val colField = argument as MetadataField
                        val tags = if (colField == MetadataField.LAST_NAME) {
                            // For last names, each entry also carries the last name joined to the
                            // first name by a NUL character, plus a normalized last name.
                            TagStore.parseNames(book).map { parsed ->
                                TagEntry(
                                    TagStore.displayName(parsed),
                                    parsed.lastName + "\u0000" + parsed.firstName,
                                    TagStore.normalize(parsed.lastName)
                                )
                            }
                        } else {
                            colField.split(book).map { n -> TagEntry(n.trim(), n.trim(), null) }
                        }
                        // Blank tags, such as those from empty split pieces, are dropped.
                        val validTags = tags.filter { it.name.length > 0 }
                        val uniqueTags = mutableListOf<TagEntry>()
                        val seenNames = HashSet<String>()
                        // Case-insensitive dedupe within one book, so an author listed twice in
                        // different case still counts once for that book.
                        for (tag in validTags) {
                            val key = tag.name.lowercase()
                            if (seenNames.add(key)) {
                                uniqueTags.add(tag)
                            }
                        }
                        for (entry in uniqueTags) {
                            val key = entry.name.lowercase()
                            // The first entry seen for a key becomes the stored one, so its
                            // spelling is the one shown.
                            val existing = tagCounts[key] ?: entry.also { tagCounts[key] = it }
                            // Each group is recorded once per tag, and the value from the first
                            // book seen in that group is the one kept.
                            if (!existing.groups.containsKey(group)) {
                                existing.groups.put(group, groupedBook.one)
                            }
                        }
                    }
                }
                // With duplicates hidden, a tag counts distinct stored values, not groups: groups
                // A→x, B→x, C→y give 2 instead of 3.
                val dedupe = AppSettings.isHideDuplicates()
                // Tags are ordered by ByteComparator(10) before being turned into MetaGroup rows.
                val mappedTags = tagCounts.values.sortedWith(ByteComparator(10)).map { tag ->
                    val kept = if (dedupe) {
                        tag.groups.values.distinct().size
                    } else {
                        tag.groups.size
                    }
                    MetaGroup(kept, tag.name, tag.normalized)
                }
                (source as FlowCollector2).handle(mappedTags)
            }
            4 -> {
                val orderedMapEmittedState = source as Cursor2
                val threshold = orderedMapEmittedState.count
                // Values are swallowed while the shared counter is below 1, with one increment per
                // swallowed value; once it reaches 1, every later value is forwarded.
                if (threshold >= 1) {
                    (argument as FlowCollector2).handle(value)
                } else {
                    orderedMapEmittedState.count++
                }
            }
            5 -> {
                val predicate = source as suspend (Any?) -> Boolean
                // The first value that fails the predicate is not forwarded, and the abort
                // exception carries this collector.
                if (!predicate(value)) {
                    throw FlowAbortedException(this)
                }
                (argument as FlowCollector2).handle(value)
            }
            6 -> {
                val predicate = source as suspend (Any?) -> Boolean
                // Non-matching values are ignored; the first match is stored in the ResultRef
                // before the flow is aborted.
                if (predicate(value)) {
                    (argument as ResultRef).value = value
                    throw FlowAbortedException(this)
                }
            }
            7 -> {
                val downstream = source as FlowCollector2
                val action = argument as suspend (Any?) -> Any?
                action(value)
                downstream.handle(value)
            }
            8 -> applyScrollProgress(value as Pair<*, *>)
            9 -> {
                val target = value as MarkerInterface
                val ctx = argument as ServiceHolder
                val selected = source as ObjectBucket
                // Start markers join the bucket, and end markers remove the start marker they
                // reference through `origin`.
                if (target is MarkerImpl || target is FocusMarker || target is PressMarker) {
                    selected.add(target)
                } else if (target is MarkerExit) {
                    selected.remove(target.origin)
                } else if (target is ZWrapper) {
                    selected.remove(target.origin)
                } else if (target is PressRelease) {
                    selected.remove(target.origin)
                } else if (target is PressCancel) {
                    selected.remove(target.origin)
                }
                // Bits: MarkerImpl 2, FocusMarker 1, PressMarker 4; a focus plus a press held
                // together gives 5.
                var mask = 0
                val entries = selected.items
                for (i in 0 until selected.size) {
                    val it = entries[i] as MarkerInterface
                    if (it is MarkerImpl) {
                        mask = mask or 2
                    } else if (it is FocusMarker) {
                        mask = mask or 1
                    } else if (it is PressMarker) {
                        mask = mask or 4
                    }
                }
                ctx.cache.setIntValue(mask)
            }
            10 -> {
                val target = value as MarkerInterface
                val viewModel = source as IndicationNode
                if (target is PressSignal) {
                    // Press signals go straight to the node once it is ready, and queue in
                    // `pending` until then.
                    if (viewModel.isReady) {
                        viewModel.handlePress(target)
                    } else {
                        viewModel.pending.add(target)
                    }
                } else {
                    val scope = argument as CoroutineScope
                    // The layer is built once, stored on the node and invalidated at creation;
                    // later emissions reuse it.
                    val aggregatorLocal = viewModel.layer ?: LayerState().apply {
                        bounded = viewModel.bounded
                        provider = viewModel.provider
                        progress = DelayHelper.create(0f)
                        interactions = ArrayList<MarkerInterface>()
                        SpanUtils.invalidate(viewModel)
                        viewModel.layer = this
                    }
                    val activeInteractions = aggregatorLocal.interactions as ArrayList<MarkerInterface>
                    when (target) {
                        is MarkerImpl -> activeInteractions.add(target)
                        is MarkerExit -> activeInteractions.remove(target.origin)
                        is FocusMarker -> activeInteractions.add(target)
                        is ZWrapper -> activeInteractions.remove(target.origin)
                        is DragMarker -> activeInteractions.add(target)
                        is StateHolder -> activeInteractions.remove(target.origin)
                        is SourceWrapper -> activeInteractions.remove(target.origin)
                        else -> return
                    }
                    // The most recent interaction still active decides the visual state.
                    val selectedMarker = activeInteractions.lastOrNull()
                    // Animations launch only when the chosen marker changes, so repeated events
                    // for the same state start nothing.
                    if (aggregatorLocal.current as MarkerInterface? != selectedMarker) {
                        val weight: Float
                        if (selectedMarker != null) {
                            (aggregatorLocal.provider as () -> Any?).invoke()
                            // The target weight depends on the marker type: 0.08 for MarkerImpl,
                            // 0.1 for focus and 0.16 for drag.
                            weight = when (selectedMarker) {
                                is MarkerImpl -> 0.08f
                                is FocusMarker -> 0.1f
                                is DragMarker -> 0.16f
                                else -> 0f
                            }
                            val seedSpec = when (selectedMarker) {
                                is MarkerImpl -> AnimationDefaults.spec
                                is FocusMarker -> TweenConfig(45, 0, EasingCurves.standard)
                                is DragMarker -> TweenConfig(45, 0, EasingCurves.standard)
                                else -> AnimationDefaults.spec
                            }
                            scope.launch(block = LayerFadeTask(aggregatorLocal, weight, seedSpec, null, 1))
                        } else {
                            // With nothing active, the reset spec follows the interaction that
                            // just ended; only a drag gets the 150 tween.
                            val previousTarget = aggregatorLocal.current as MarkerInterface?
                            val configSpec = when (previousTarget) {
                                is MarkerImpl, is FocusMarker -> AnimationDefaults.spec
                                is DragMarker -> TweenConfig(150, 0, EasingCurves.standard)
                                else -> AnimationDefaults.spec
                            }
                            scope.launch(block = LayerResetTask(aggregatorLocal, configSpec, null, 13))
                        }
                        // Recorded so that the next emission compares against the state just
                        // animated to.
                        aggregatorLocal.current = selectedMarker
                    }
                }
            }
            11 -> {
                val emitted = value as PackedOffset
                val incoming = emitted.packed
                val holder = source as ThumbAnimatable
                val currentPacked = (holder.currentValue() as PackedOffset).packed
                // 9205357640488583168L is the packed "unspecified" pattern
                val bothSpecified = (currentPacked and 0x7fffffff7fffffffL) != 9205357640488583168L
                        && (incoming and 0x7fffffff7fffffffL) != 9205357640488583168L
                // Only the low 32 bits of each packed value, read as a float, are compared; a
                // change there animates only when both values are specified, and every other case
                // snaps straight to the value.
                val currentLow = Float.fromBits((currentPacked and 0xffffffffL).toInt())
                val incomingLow = Float.fromBits((incoming and 0xffffffffL).toInt())
                if (bothSpecified && currentLow != incomingLow) {
                    (argument as CoroutineScope).launch(block = OffsetAnimateTask(holder, incoming, null, 1))
                } else {
                    holder.update(emitted)
                }
            }
            12 -> {
                val modifier = value as MarkerInterface
                val wrapper = source as Cursor2
                // Counts presses still held: each press adds one, and each release or cancel takes
                // one away.
                when (modifier) {
                    is PressMarker -> wrapper.count++
                    is PressRelease -> wrapper.count--
                    is PressCancel -> wrapper.count--
                }
                val node = argument as AnimatedAlignmentNode
                val shouldSkip = wrapper.count > 0
                // The field is changed and measurement invalidated only when the flag flips;
                // press, press, release leaves the count at 1, so skipping continues and nothing
                // is invalidated.
                if (node.skipAnimation != shouldSkip) {
                    node.skipAnimation = shouldSkip
                    TagChipField.invalidateMeasurement(node)
                }
                Unit
            }
            else -> {
                // Every kind not matched above, including negative bytes, hands the payload to the
                // sink for the target in `argument`.
                val cpu = value as EventPayload
                val pd = source as EventSink
                pd.accept(argument as EventTarget, cpu)
            }
        }
    }
}
