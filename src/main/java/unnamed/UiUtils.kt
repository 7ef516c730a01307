/*
 * Collects top-level helpers for the UI layer: shared default constants, small comparison, packing
 * and hex helpers, reading and searching a buffered byte source, Compose composables that build
 * lazy lists, a text label, a round clickable icon and a popup panel, vector-painter and bitmap
 * conversion, focus search beyond a layout's bounds, placement of a selection handle, a
 * dependency-cycle check and an app signature digest. Points and sizes travel as two Float bit
 * patterns packed into one Long by packFloats, with the first value in the high half, and every
 * reader unpacks them with shr 32 and the low-32-bit mask. The composables follow one sequence:
 * open a group, fold each parameter's change state into 3-bit slots of a dirty mask, skip the body
 * when every slot reads unchanged, resolve defaults between startDefaults and endDefaults, emit
 * the content, then give a restarter to the scope that endRestartGroup returns. The byte helpers
 * share checkOffsetAndCount for their range checks.
 */
@file:JvmName("UiUtils")

package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.EOFException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ServiceConfigurationError
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.BufferSegment as Segment

@JvmField
val emptyContent: ComposableContent2 = ComposableContent2(96828936, false, OpDispatcher(17))

@JvmField
val outlineVariantRole: ColorRole = ColorRole.OutlineVariant

const val unitScale: Float = 1.0f

@JvmField
val defaultCallbacks: FunctionFactory = FunctionFactory(19)

@JvmField
val emptyLayoutState: MetaOptions = MetaOptions(5)

/**
 * Left and top start at positive infinity and right and bottom at negative infinity, so
 * containsOffset returns false for every point: x would have to be at least +inf and at most -inf
 * at the same time.
 */
@JvmField
val unboundedRect: FloatRect = FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

@JvmField
val zeroSpacing: ZeroSpacing = ZeroSpacing(1)

@JvmField
val emptyConfig: EmptyConfig = EmptyConfig(4)

@JvmField
val defaultStyle: SizeSpec = SizeSpec(18)

/**
 * Generic minimum over Comparable values that needs only compareTo.
 */
fun <T : Comparable<T>> min(
    value: T,
    other: T,
): T {
    // Uses <= so a tie returns value, the first argument; with equal elements the first one wins.
    if (value.compareTo(other) <= 0) {
        return value
    }
    return other
}

/**
 * Decodes bytes[offset, offset + length) with the charset of the given name and returns null
 * instead of throwing.
 */
fun decodeString(
    charsetName: String,
    bytes: ByteArray,
    offset: Int,
    length: Int,
): String? {
    // Every Throwable is caught, so an unknown charset name and an out-of-range slice both give
    // null; for example, offset 2 with length 10 on a 5-byte array returns null.
    return try {
        val charset = Charset.forName(charsetName)
        String(bytes, offset, length, charset)
    } catch (e: Throwable) {
        null
    }
}

/**
 * Builds a value that grows from nothing, to one item, to a list: null becomes value itself, a
 * second value turns the pair into a new list, and later values are appended to that list.
 */
fun appendValue(current: Any?, value: Any?): Any? {
    if (current == null) {
        return value
    }
    // An ArrayList is treated as the accumulator and grows in place; the same instance is
    // returned, so callers must store the result either way.
    if (current is ArrayList<*>) {
        (current as ArrayList<Any?>).add(value)
        return current
    }
    // A capacity of 4 holds the current and new values plus two more appends before the list has
    // to grow.
    val list = ArrayList<Any?>(4)
    list.add(current)
    list.add(value)
    return list
}

/**
 * Reads [byteCount] bytes from [source]; a negative count is rejected.
 */
fun readBytesChecked(
    source: BufferedByteSource,
    byteCount: Int,
): ByteArray? {
    // The count is widened to Long before the sign test so the error message can format it; a
    // count of -3 produces "byteCount (-3) < 0".
    val count = byteCount.toLong()
    // Zero passes and returns an empty array; -1 is rejected here even though readBytesFromSource
    // treats it as "read everything".
    if (count >= 0L) {
        return readBytesFromSource(source, byteCount)
    }
    Logger2.illegalArgument(StringUtils.surround(count, "byteCount (", ") < 0"))
    // Reached only if the illegalArgument call returns instead of throwing.
    return null
}

/**
 * Reads [byteCount] bytes from [source], or everything it holds when [byteCount] is -1.
 *
 * Throws [EOFException] if the source is exhausted before enough bytes are read.
 */
fun readBytesFromSource(source: BufferedByteSource, byteCount: Int): ByteArray {
    var byteCount = byteCount
    // -1 switches to read-everything mode: keep asking the source for more until it holds
    // Int.MAX_VALUE bytes or has no more to give.
    if (byteCount == -1) {
        var requestedCount = Int.MAX_VALUE.toLong()
        // Each request asks for twice the previous amount, so a source that keeps delivering is
        // asked for Int.MAX_VALUE, then about 4.3 billion bytes, and so on, until request returns
        // false or the buffer reaches the cap.
        while (source.buffer().size < Int.MAX_VALUE && source.request(requestedCount)) {
            requestedCount = requestedCount shl 1
        }
        // A Kotlin array cannot hold Int.MAX_VALUE or more bytes, so a buffer that grew that far
        // fails here instead of in the allocation.
        check(source.buffer().size < Int.MAX_VALUE) { "Can't create an array of size ${source.buffer().size}" }
        byteCount = source.buffer().size.toInt()
    } else {
        // A fixed count must already be buffered in full; require is asked before the array is
        // allocated, so the copy loop below reads only from the buffer.
        source.require(byteCount)
    }
    val bytes = ByteArray(byteCount)
    val buffer = source.buffer()
    checkOffsetAndCount(byteCount.toLong(), 0L, byteCount.toLong())
    var offset = 0
    // readAtMostTo may copy fewer bytes than asked, so the loop adds each return to offset until
    // the whole array is filled.
    while (offset < byteCount) {
        val read = buffer.readAtMostTo(bytes, offset, byteCount)
        // -1 means the buffer ran dry before offset reached byteCount; the message carries the
        // requested count and the last read value.
        if (read == -1) {
            throw EOFException(
                MessageFormats.format("Source exhausted before reading ", " bytes. Only ", " bytes were read.", byteCount, read)
            )
        }
        offset += read
    }
    return bytes
}

/**
 * Returns the painter kept in the composition slot and rebuilds it only when its key changes, so
 * recompositions with the same image and density reuse one painter and its state.
 */
fun rememberVectorPainter(image: VectorSpec, composer: Composer): VectorPainter2 {
    val density = composer.consume(CompositionLocals.density) as Density
    // The cache key and the density are packed into one Long so a single changedLong call notices
    // a change in either one.
    val changed = composer.changedLong(packFloats(image.cacheKey, density.density))
    var painter = composer.rememberedValue()
    // The painter is rebuilt when the key changed or when the slot is still empty on the first
    // composition.
    if (changed || painter === ComposerMarkers.empty) {
        val root = GroupComponent()
        copyVectorNodes(root, image.root)
        // The default width and height are converted to pixels with the current density and packed
        // as a Size, high half width and low half height.
        val defaultSize = packFloats(density.toPx(image.defaultWidth), density.toPx(image.defaultHeight))
        // A missing viewport dimension falls back to the default size
        val viewportWidth = if (image.viewportWidth.isNaN()) java.lang.Float.intBitsToFloat((defaultSize shr 32).toInt()) else image.viewportWidth
        val viewportHeight = if (image.viewportHeight.isNaN()) java.lang.Float.intBitsToFloat((defaultSize and 0xffffffffL).toInt()) else image.viewportHeight
        val viewportSize = packFloats(viewportWidth, viewportHeight)
        val result = VectorPainter2(root)
        val name = image.name
        val tintColor = image.tintColor
        val blendMode = image.tintBlendMode
        val tint = if (tintColor != 16L) TintFilter(tintColor, blendMode) else null
        val autoMirror = image.autoMirror
        // The size and autoMirror values are written into the painter's state holders, so readers
        // of that state see the new image after a rebuild.
        result.size.setValue(SizeValue(defaultSize))
        result.autoMirror.setValue(autoMirror)
        val renderState = result.renderState
        renderState.tintFilter.setValue(tint)
        renderState.viewportSize.setValue(SizeValue(viewportSize))
        renderState.name = name
        // Storing the new painter in the slot is what makes the next recomposition with the same
        // key take the reuse path.
        composer.updateRememberedValue(result)
        painter = result
    }
    // Safe as long as this remembered slot only ever receives values from updateRememberedValue
    // above.
    return painter as VectorPainter2
}

/**
 * Swaps the byte order of a 32-bit value; for example 0x11223344 becomes 0x44332211.
 */
fun reverseBytes(value: Int): Int {
    // `and` and the shifts share one precedence and bind left to right, so each term masks first
    // and then shifts; ushr on the top byte keeps its sign bit from spreading.
    return (value and 0xFF shl 24) or (value and 0xFF00 shl 8) or (value and 0xFF0000 shr 8) or (value and 0xFF000000.toInt() ushr 24)
}

/**
 * First looks up the ancestors for the nearest focus target; only when there is none, or it uses a
 * different beyond-bounds node, does it grow this node's beyond-bounds layout one item at a time
 * and call visit after each remeasure until visit returns non-null.
 */
fun findNextFocusBeyondBounds(
    node: FocusTarget,
    direction: Int,
    visit: Function1Ref,
): Any? {
    // The walk reads parent links, which are only meaningful while the node is attached.
    if (!node.node.isAttached) {
        Checks.illegalState("visitAncestors called on an unattached node")
    }
    // The search starts at the modifier node just above this one in its own layout node, so the
    // node itself is never a candidate.
    var current: ModifierNode? = node.node.parent
    var layoutNode: LayoutNode2? = NodeUtils.requireLayoutNode(node)
    var attempts = 0
    var result: Any? = null
    var found: ModifierNode? = null
    // Walk up the ancestors looking for the nearest traversable node (kind 0x400)
    search@ while (layoutNode != null) {
        // aggregateChildKindSet says whether any node in this layout node's chain has the 0x400
        // kind; chains without it are skipped without visiting their nodes.
        if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x400) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var candidate: ModifierNode? = current
                    var stack: MutableVector2? = null
                    // Depth-first walk over a candidate and its delegates; a single matching
                    // delegate replaces the candidate directly, and the stack is allocated only
                    // when two or more delegates match.
                    while (candidate != null) {
                        if (candidate is FocusTarget) {
                            found = candidate
                            // The search stops at the first focus target, whether it is the
                            // node itself or reached through delegation.
                            break@search
                        }
                        // When a second matching delegate turns up, the first one, still held in
                        // candidate, is pushed together with it so neither is lost.
                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                            var delegate: ModifierNode? = candidate.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector2(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Exactly one match means the candidate was replaced by that delegate,
                            // so the inner loop continues with it instead of popping the stack.
                            if (matches == 1) {
                                continue
                            }
                        }
                        // With no matches, or after pushing several, the next candidate comes off
                        // the stack; null ends the walk for this ancestor.
                        candidate = NodeUtils.popOrNull(stack)
                    }
                }
                current = current.parent
            }
        }
        // Moves to the parent layout node and continues from the tail of its chain, so every
        // modifier node of each ancestor layout is checked from its tail toward its head.
        layoutNode = layoutNode.parent()
        current = layoutNode?.nodes?.tail as TailNode?
    }
    // The beyond-bounds layout runs only when the nearest ancestor focus target is missing or has
    // a different beyond-bounds node; an ancestor sharing the same one makes the function return
    // null.
    val nearest = found as FocusTarget?
    if (nearest == null || !NodeUtils.areEqual(nearest.beyondBoundsNode(), node.beyondBoundsNode())) {
        val beyondBounds = node.beyondBoundsNode()
        if (beyondBounds != null) {
            // Directions 3 to 6 pass through unchanged while 1 and 2 swap; any other value is
            // reported as unsupported and ends the search with null.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> 1
                else -> {
                    Logger2.illegalState("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            // Growing needs items, at least one visible item and an attached node; otherwise visit
            // gets the empty scope exactly once.
            if (beyondBounds.state.itemCount() > 0 && beyondBounds.state.hasVisibleItems() && beyondBounds.isAttached) {
                val forward = beyondBounds.isForward(layoutDirection)
                val state = beyondBounds.state
                // Forward growth starts at the last placed item and backward growth at the first,
                // so each step adds the item just past the visible edge.
                val start = if (forward) state.lastPlacedIndex() else state.firstPlacedIndex()
                val ref = ValueRef()
                val intervals = beyondBounds.intervals
                val interval = Interval(start, start)
                (intervals.intervals as MutableVector2).add(interval)
                ref.value = interval
                // At most twice the visible count, capped at the item count; with 3 visible items
                // of 5 the limit is min(6, 5) = 5 steps.
                var limit = beyondBounds.state.visibleCount() shl 1
                val itemCount = beyondBounds.state.itemCount()
                if (limit > itemCount) {
                    limit = itemCount
                }
                // Stops at the first non-null visit result, when hasMoreContent says no more items
                // lie that way, or when the limit is reached.
                while (result == null && beyondBounds.hasMoreContent(ref.value as Interval, layoutDirection) && attempts < limit) {
                    val last = ref.value as Interval
                    var first = last.start
                    var end = last.end
                    // Each step widens the interval by one item on the side being searched;
                    // starting from (7, 7) going forward gives (7, 8), then (7, 9).
                    if (beyondBounds.isForward(layoutDirection)) {
                        end++
                    } else {
                        first--
                    }
                    // The widened interval is added before the old one is removed, so the interval
                    // list never drops to empty between the two steps.
                    val next = Interval(first, end)
                    (beyondBounds.intervals.intervals as MutableVector2).add(next)
                    (beyondBounds.intervals.intervals as MutableVector2).remove(ref.value as Interval)
                    ref.value = next
                    // The remeasure after each step lays out the newly covered item before visit
                    // sees the scope.
                    attempts++
                    NodeUtils.requireLayoutNode(beyondBounds).remeasure()
                    result = visit.invoke(BeyondBoundsScope(beyondBounds, ref, layoutDirection))
                }
                (beyondBounds.intervals.intervals as MutableVector2).remove(ref.value as Interval)
                // After the loop the interval is removed and the layout remeasured again, so the
                // extra items are dropped whether or not visit found anything.
                NodeUtils.requireLayoutNode(beyondBounds).remeasure()
                return result
            }
            return visit.invoke(BeyondBoundsNode.emptyScope)
        }
    }
    return null
}

/**
 * Formats one byte as exactly two digits taken from the HEX_DIGITS table, high nibble first.
 */
fun toHexByte(value: Byte): String {
    // The `and 0xF` masks strip the sign extension of negative bytes, so (byte) 0x3A uses
    // digits[3] then digits[10], and -1 uses digits[15] twice.
    val digits = ComposeUtils3.HEX_DIGITS
    val chars = charArrayOf(
        digits[value.toInt() shr 4 and 0xF],
        digits[value.toInt() and 0xF]
    )
    return String(chars)
}

/**
 * Formats an Int as its hex digits without leading zeros, reading all 32 bits as unsigned.
 */
fun toHexInt(value: Int): String {
    // Zero needs this special case because stripping leading zeros would otherwise leave an empty
    // string.
    if (value == 0) {
        return "0"
    }
    val digits = ComposeUtils3.HEX_DIGITS
    val chars = CharArray(8)
    // Fills eight digits from the highest nibble down: k = 0 shifts by 28 and k = 7 by 0.
    for (k in 0..7) {
        chars[k] = digits[value shr 28 - 4 * k and 0xF]
    }
    var start = 0
    // Skips leading zero digits; 0x1F0 yields 0,0,0,0,0,1,15,0, so start becomes 5 and three
    // digits remain. A negative value has a nonzero top nibble, so all eight are kept.
    while (start < 8 && chars[start] == '0') {
        start+=1
    }
    return StringUtils2.fromChars(chars, start, 8)
}

/**
 * Returns the node's bounds in root coordinates as a FloatRect, unpacking each packed corner into
 * left/top and right/bottom.
 */
fun computeBounds(coordinates: Projection): FloatRect {
    // The corners of these bounds are mapped again through toRoot before unpacking, so the result
    // depends on both calls.
    val bounds = ProjectionUtils.boundsInRoot(coordinates, true)
    val topLeft = coordinates.toRoot(bounds.topLeft())
    val bottomRight = coordinates.toRoot(bounds.bottomRight())
    return FloatRect(
        java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()),
        java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt()),
        java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()),
        java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt()))
}

/**
 * Builds a KeyedSet in which each key sits in exactly one of two maps: repeating keys map to
 * repeatedMarker and all others map to singleMarker.
 */
fun createKeySet(keys: Set<SetKey>): KeyedSet? {
    val keySet = KeyedSet(1)

    // The defaults field is filled with the shared zeroSpacing instance before any key is added.
    keySet.defaults = zeroSpacing

    for (key in keys) {
        val repeatedValues = keySet.repeatedValues as HashMap<SetKey, Any?>
        val singleValues = keySet.singleValues as HashMap<SetKey, Any?>
        Checks.checkNotNull(key, "key")
        val repeating = key.repeating
        // Before a key is added to one map it is removed from the other, so the two maps never
        // share a key.
        if (repeating) {
            if (repeating) {
                singleValues.remove(key)
                repeatedValues[key] = KeyedSet.repeatedMarker
                continue
            }
            ObjectUtils.failArgument("key must be repeating")
            return null
        }
        repeatedValues.remove(key)
        singleValues[key] = KeyedSet.singleMarker
    }

    return keySet
}

/**
 * Appends "className.methodName:lineNumber" and returns true only when kind is 1 and the location
 * is not the none sentinel; every other case leaves the builder untouched and returns false.
 */
fun appendCoordinate(kind: Int, location: CodeLocation, builder: StringBuilder): Boolean {
    if (kind - 1 == 0) {
        if (location === CodeLocation.none) {
            return false
        }
        builder.append(location.className())
        builder.append('.')
        builder.append(location.methodName())
        builder.append(':')
        builder.append(location.lineNumber())
        return true
    }
    return false
}

/**
 * Looks up an extension registry class by name and gathers ConfigKeys2 instances into a list, then
 * chooses a result by the list's size.
 */
fun loadExtensionRegistry(): ConfigKeys2? {
    val classLoader = ConfigKeys2::class.java.classLoader
    if (ConfigKeys2::class.java == ConfigKeys2::class.java) {
        val loaderClass: Class<*>? = try {
            Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
        if (loaderClass != null) {
            try {
                if (loaderClass.getConstructor().newInstance() != null) {
                    throw ClassCastException()
                }
            } catch (e: ReflectiveOperationException) {
                throw IllegalStateException(e)
            }
            throw NullPointerException()
        }
    }
    val load: Iterator<Any?> = try {
        listOf<Any?>().iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
    val list = ArrayList<ConfigKeys2>()
    while (load.hasNext()) {
        try {
            if (load.next() != null) {
                throw ClassCastException()
            }
        } catch (e: ServiceConfigurationError) {
            Logger.getLogger(Strings::class.java.name).logp(
                Level.SEVERE,
                "com.google.protobuf.GeneratedExtensionRegistryLoader",
                "load",
                "Unable to load " + ConfigKeys2::class.java.simpleName,
                e
            )
            continue
        }
        throw NullPointerException()
    }
    // With one element it is returned as is and with none the result is null; only two or more
    // reach the reflective combine call.
    if (list.size == 1) {
        return list[0]
    }
    if (list.size == 0) {
        return null
    }
    // Calls a static combine(Collection) method on ConfigKeys2 through reflection and casts its
    // result back; a reflective failure goes to ObjectUtils.rethrow.
    try {
        return ConfigKeys2::class.java.getMethod("combine", java.util.Collection::class.java).invoke(null, list) as
                ConfigKeys2
    } catch (e: ReflectiveOperationException) {
        ObjectUtils.rethrow(e)
        return null
    }
}

/**
 * Lays out a lazy list through LazyLists.lazyList, passing true where IconItem passes false, and
 * resolves defaults for state, padding, arrangement, fling behaviour and scroll flag before
 * emitting it.
 */
fun ContentItem(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: Dp4,
    arrangement: Arrangement,
    alignment: HorizontalAlignment,
    flingBehavior: FlingBehavior2,
    userScrollEnabled: Boolean,
    overscroll: OverscrollEffect2,
    content: Function1Ref,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var userScrollEnabled = userScrollEnabled
    // The group key must stay the same across recompositions so the composer can line up this
    // call's slots.
    composer.startReplaceableGroup(53695811)
    // Each parameter owns a group of bits in the change mask
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    // Each parameter has a 3-bit slot: 4 means the composer saw a change, 2 means it did not, and
    // a slot already set in changed is taken over without asking the composer again.
    var state1 = state
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composer.changed(state)) 32 else 16)
    }
    val paddingDefault = defaults and 4
    var contentPadding1 = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    // Slot 3 gets both of its low bits set and no composer check, so the skip test below always
    // reads it as unchanged.
    dirty = dirty or 0xc00
    var arrangement1 = arrangement
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(arrangement)) 16384 else 8192)
    }
    dirty = dirty or 0x30000
    var flingBehavior1 = flingBehavior
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(flingBehavior)) 1048576 else 524288)
    }
    val scrollDefault = defaults and 0x80
    if (scrollDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or 0x2000000
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val overscroll1: OverscrollEffect2
    val alignment1: HorizontalAlignment
    // The skip test looks at bit 0 and the low bit of each slot; 0x12492493 masks bit 0 plus bits
    // 1, 4, 7 up to 28, and the body is skipped only when all of those low bits are set and bit 0
    // is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composer.startDefaults()
        val flags: Int
        // Bit 0 of changed together with still-valid defaults means this is a recomposition whose
        // defaults were already worked out, so the supplied values are used as they are.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Slots of defaulted parameters are cleared so their changed state is not passed on as
            // the caller's.
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            // 0xf1ffffff clears bits 25 to 27, the overscroll slot, in both branches before the
            // flags are passed on.
            flags = (if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty) and 0xf1ffffff.toInt()
            overscroll1 = overscroll
            alignment1 = alignment
        } else {
            if ((defaults and 2) != 0) {
                // The default list state is created through PageControllers.remember with
                // arguments 0 and 3, so it survives recomposition.
                state1 = PageControllers.remember(0, 3, composer)
                dirty = dirty and 0x70.inv()
            }
            contentPadding1 = if (paddingDefault != 0) Dp4(0.0f, 0.0f, 0.0f, 0.0f) else contentPadding1
            if ((defaults and 0x10) != 0) {
                arrangement1 = ColorUtils2.topArrangement
                dirty = dirty and 0xe000.inv()
            }
            alignment1 = Alignments.defaultHorizontal
            // A defaulted fling behaviour is remembered per decay animation and rebuilt only when
            // the decay instance changes or the slot is empty.
            if ((defaults and 0x40) != 0) {
                val decay = DecayAnimations.remember(composer)
                val decayChanged = composer.changed(decay)
                var remembered = composer.rememberedValue()
                if (decayChanged || remembered === ComposerMarkers.empty) {
                    remembered = SnapFlingBehavior(decay)
                    composer.updateRememberedValue(remembered)
                }
                flingBehavior1 = remembered as SnapFlingBehavior
                dirty = dirty and 0x380000.inv()
            }
            if (scrollDefault != 0) {
                userScrollEnabled = true
            }
            overscroll1 = Overscrolls.remember(composer)
            flags = dirty and 0xf1ffffff.toInt()
        }
        // endDefaults must pair with startDefaults on both branches before any content is emitted.
        composer.endDefaults()
        // The flags are repacked into the two change masks that lazyList expects; for example bits
        // 16 to 18 move up by 12 to 28 to 30, and shifted moves higher slots down by three bits.
        val shifted = flags shr 3
        LazyLists.lazyList(
            modifier, state1, contentPadding1, true, flingBehavior1, userScrollEnabled, overscroll1, alignment1,
            arrangement1, null, null, content, composer,
            ((flags shl 12) and 0x70000000) or (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or
                (flags and 0x1c00) or (0x70000 and shifted) or (shifted and 0x380000),
            ((flags shr 12) and 0xe) or ((flags shr 18) and 0x1c00),
            6400
        )
    } else {
        composer.skipToGroupEnd()
        alignment1 = alignment
        overscroll1 = overscroll
    }
    // A non-null scope means this call can be restarted on its own; the restarter keeps the
    // resolved values, so a restart starts from them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentItemRestarter(
            modifier, state1, contentPadding1, arrangement1, alignment1, flingBehavior1, userScrollEnabled,
            overscroll1, content, changed, defaults
        )
    }
}

/**
 * Lays out a lazy list the same way as ContentItem but passes false and places the alignment and
 * arrangement in other argument positions; the fling behaviour is always rebuilt from the
 * remembered decay animation when defaults are resolved.
 */
fun IconItem(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: Dp4,
    arrangement: Arrangement,
    alignment: VerticalAlignment,
    flingBehavior: SnapFlingBehavior,
    userScrollEnabled: Boolean,
    overscroll: OverscrollEffect2,
    content: Function1Ref,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var userScrollEnabled = userScrollEnabled
    composer.startReplaceableGroup(-1884325601)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    var state1 = state
    // The state slot is filled without checking whether changed already holds it, unlike most of
    // the other parameters.
    dirty = dirty or (if ((defaults and 2) == 0 && composer.changed(state)) 32 else 16)
    val paddingDefault = defaults and 4
    var contentPadding1 = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    dirty = dirty or 0xc00
    var arrangement1 = arrangement
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(arrangement)) 16384 else 8192)
    }
    // 0x2cb0000 sets fixed slot bits for the alignment, fling, scroll flag and overscroll
    // parameters, so the skip test reads them as unchanged; the content slot is the only one of
    // these asked of the composer.
    dirty = dirty or 0x2cb0000 or (if (composer.changedInstance(content)) 536870912 else 268435456)
    val overscroll1: OverscrollEffect2
    val alignment1: VerticalAlignment
    val flingBehavior1: SnapFlingBehavior
    // Same skip test as ContentItem: all slot low bits set and bit 0 clear means nothing needs
    // recomposing.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            alignment1 = alignment
            flingBehavior1 = flingBehavior
            // 0xf1c7ffff clears the fling behaviour slot (bits 19 to 21) and the overscroll slot
            // (bits 25 to 27).
            flags = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1c7ffff.toInt()
            overscroll1 = overscroll
        } else {
            if ((defaults and 2) != 0) {
                state1 = PageControllers.remember(0, 3, composer)
                dirty = dirty and 0x70.inv()
            }
            contentPadding1 = if (paddingDefault != 0) Dp4(0.0f, 0.0f, 0.0f, 0.0f) else contentPadding1
            if ((defaults and 0x10) != 0) {
                arrangement1 = ColorUtils2.startArrangement
                dirty = dirty and 0xe000.inv()
            }
            alignment1 = Alignments.defaultVertical
            // The decay animation is remembered first, so the SnapFlingBehavior built from it is
            // replaced only when the decay instance changes.
            val decay = DecayAnimations.remember(composer)
            val decayChanged = composer.changed(decay)
            var remembered = composer.rememberedValue()
            if (decayChanged || remembered === ComposerMarkers.empty) {
                remembered = SnapFlingBehavior(decay)
                composer.updateRememberedValue(remembered)
            }
            flingBehavior1 = remembered as SnapFlingBehavior
            overscroll1 = Overscrolls.remember(composer)
            flags = dirty and 0xf1c7ffff.toInt()
            // The scroll flag is set to true in the defaults branch no matter which default bits
            // were given.
            userScrollEnabled = true
        }
        composer.endDefaults()
        // The fixed bits 0x6000, 0x180c00 and 0x30 in the masks passed on mark parameters this
        // wrapper always supplies as static.
        LazyLists.lazyList(
            modifier, state1, contentPadding1, false, flingBehavior1, userScrollEnabled, overscroll1, null, null,
            alignment1, arrangement1, content, composer,
            (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or 0x180c00,
            0x30 or ((flags shr 6) and 0x380) or ((flags shr 18) and 0x1c00),
            1792
        )
    } else {
        composer.skipToGroupEnd()
        overscroll1 = overscroll
        alignment1 = alignment
        flingBehavior1 = flingBehavior
    }
    // The restarter receives the values resolved here, so a later restart reuses them instead of
    // resolving the defaults again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = IconItemRestarter(
            modifier, state1, contentPadding1, arrangement1, alignment1, flingBehavior1, userScrollEnabled,
            overscroll1, content, changed, defaults
        )
    }
}

/**
 * Shows one line or a wrapped block of text at 15 sp across the full width, taking a secondary
 * theme colour when no colour is given.
 */
fun LabelText(
    text: String,
    color: Long,
    singleLine: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var color = color
    var singleLine = singleLine
    composer.startReplaceableGroup(-400959318)
    // The text slot is always asked of the composer, even when changed already carries it.
    var dirty = (if (composer.changed(text)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composer.changedLong(color)) 32 else 16)
    }
    val singleLineDefault = defaults and 4
    if (singleLineDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(singleLine)) 256 else 128)
    }
    // 0x93 masks bit 0 and the low bits of the three slots; the value 146 (0x92) means all three
    // are unchanged and bit 0 is clear, so the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        // On a recomposition whose defaults are still valid, the given colour is kept and only its
        // slot is cleared.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else {
            // The default colour comes from ThemeColors.textSecondary when this bit of defaults is
            // set.
            if ((defaults and 2) != 0) {
                color = ThemeColors.textSecondary()
                dirty = dirty and 0x70.inv()
            }
            if (singleLineDefault != 0) {
                singleLine = false
            }
        }
        composer.endDefaults()
        val fontSize = TextUnits.sp(15)
        val overflow: Int
        val maxLines: Int
        // The single-line flag decides both limits: one line with overflow mode 2, or
        // Int.MAX_VALUE lines with overflow mode 1.
        if (singleLine) {
            overflow = 2
            maxLines = 1
        } else {
            maxLines = Int.MAX_VALUE
            overflow = 1
        }
        // The last three arguments are the change masks for the text call: the text slot, the
        // fixed bits 0x6030 and the colour slot moved up by three bits.
        TextViews.text(
            text, Paddings.padding(Sizes.fillMaxWidth(EmptyModifier.instance, 1.0f), 16.0f, 4.0f), color, null,
            fontSize, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, 0, null, null, composer,
            (dirty and 0xe) or 0x6030 or ((dirty shl 3) and 0x380), 0, 241640
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restarter keeps the colour and single-line flag already resolved, so a restart does not
    // ask ThemeColors again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LabelTextRestarter(changed, defaults, color, text, singleLine)
    }
}

/**
 * Draws a circular clickable box that holds an icon, or, with the Glass style, a glass button
 * inside a box; it works out background, tint, shadow and border from the style, selection and
 * colour parameters.
 */
fun ProgressBar(
    icon: DrawableResource,
    modifier: Modifier,
    size: Float,
    iconSize: Float,
    color: Long,
    selected: Boolean,
    containerColor: ComposeColor?,
    contentColor: ComposeColor?,
    borderColor: ComposeColor?,
    enabled: Boolean,
    style: SurfaceLook?,
    glassSize: Float,
    interactive: Boolean,
    emphasized: Boolean,
    items: List<Any?>,
    contentDescription: String?,
    onLongClick: Function2Ref?,
    onClick: Function2Ref,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var iconSize = iconSize
    var color = color
    var selected = selected
    var enabled = enabled
    var glassSize = glassSize
    var interactive = interactive
    var emphasized = emphasized
    // The four node setters are read once so each of the two layout-node branches can apply them
    // in the same order.
    val setModifier = NodeSetters.setModifier
    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
    val setLocalMap = NodeSetters.setLocalMap
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    val boxAlignment = Alignments.defaultBox
    composer.startReplaceableGroup(1561930509)
    // There are more parameters than one Int can hold at 3 bits each, so the first ten slots go
    // into dirty and the rest into dirty1, which starts from changed1.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedFloat(size)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changedFloat(iconSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changedLong(color)) 16384 else 8192)
    }
    val selectedDefault = defaults and 0x20
    if (selectedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selected)) 131072 else 65536)
    }
    val containerDefault = defaults and 0x40
    if (containerDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(containerColor)) 1048576 else 524288)
    }
    val contentDefault = defaults and 0x80
    if (contentDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(contentColor)) 8388608 else 4194304)
    }
    val borderDefault = defaults and 0x100
    if (borderDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(borderColor)) 67108864 else 33554432)
    }
    dirty = dirty or 0x30000000
    // The style slot compares the enum's ordinal, with -1 for null, so changedInt can be used in
    // place of an object comparison.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if ((defaults and 0x400) == 0 && composer.changedInt(style?.ordinal ?: -1)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x800) != 0 || !composer.changedFloat(glassSize)) 16 else 32)
    }
    val interactiveDefault = defaults and 0x1000
    if (interactiveDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(interactive)) 256 else 128)
    }
    val emphasizedDefault = defaults and 0x2000
    if (emphasizedDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(emphasized)) 2048 else 1024)
    }
    val itemsDefault = defaults and 0x4000
    if (itemsDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        // The top bit of the items slot in changed1 selects an instance comparison instead of an
        // equality comparison for the list.
        val itemsChanged = if ((changed1 and 0x8000) == 0) composer.changed(items) else composer.changedInstance(items)
        dirty1 = dirty1 or (if (itemsChanged) 16384 else 8192)
    }
    val descriptionDefault = defaults and 0x8000
    if (descriptionDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (!composer.changed(contentDescription)) 65536 else 131072)
    }
    val longClickDefault = defaults and 0x10000
    if (longClickDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onLongClick)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
    }
    var border1: ComposeColor?
    var style1: SurfaceLook?
    var items1: List<Any?>
    var description1: String?
    var container1: ComposeColor?
    var modifier1: Modifier
    var content1: ComposeColor?
    var onLongClick1: Function2Ref?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
        // Reached when either mask has a slot without its unchanged bit, or bit 0 of dirty is set;
        // 0x492493 checks the first eight slots of dirty1.
        composer.startDefaults()
        val wood = SurfaceLook.Wood
        val empty = EmptyModifier.instance
        var glassTint: ComposeColor? = null
        // A recomposition with valid defaults keeps every supplied value and only clears the slots
        // of the computed defaults: icon size, colour, style and glass size.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x400) != 0) {
                dirty1 = dirty1 and 0xe.inv()
            }
            content1 = contentColor
            border1 = borderColor
            items1 = items
            description1 = contentDescription
            onLongClick1 = onLongClick
            dirty1 = if ((defaults and 0x800) != 0) dirty1 and 0x70.inv() else dirty1
            modifier1 = modifier
            container1 = containerColor
            style1 = style
        } else {
            modifier1 = if (modifierDefault != 0) empty else modifier
            // The default icon size is half the box size and the default glass size is six less; a
            // size of 48 gives an icon size of 24 and a glass size of 42.
            if ((defaults and 8) != 0) {
                iconSize = size / 2.0f
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                color = ThemeColors.primary()
                dirty = dirty and 0xe000.inv()
            }
            selected = if (selectedDefault != 0) false else selected
            container1 = if (containerDefault != 0) null else containerColor
            content1 = if (contentDefault != 0) null else contentColor
            border1 = if (borderDefault != 0) null else borderColor
            if ((defaults and 0x400) != 0) {
                // An omitted style becomes Wood when the modern (wood) style is on, and
                // Plain otherwise.
                style1 = if (Platform.isModernStyle()) wood else SurfaceLook.Plain
                dirty1 = dirty1 and 0xe.inv()
            } else {
                style1 = style
            }
            // The glass size default is worked out from size at this point, after size is fixed,
            // so it changes whenever size changes.
            if ((defaults and 0x800) != 0) {
                glassSize = size - 6.0f
                dirty1 = dirty1 and 0x70.inv()
            }
            if (interactiveDefault != 0) {
                interactive = true
            }
            if (emphasizedDefault != 0) {
                emphasized = false
            }
            items1 = if (itemsDefault != 0) EmptyList.INSTANCE else items
            description1 = if (descriptionDefault != 0) null else contentDescription
            enabled = true
            onLongClick1 = if (longClickDefault != 0) null else onLongClick
        }
        composer.endDefaults()
        val factory = LayoutNode2.factory
        // The Glass style returns early with its own restart scope; every other style falls
        // through to the box-and-icon branch below.
        if (style1 == SurfaceLook.Glass) {
            composer.startGroup(-203237360)
            val localTint = composer.consume(GlassColors.localTint)
            // An unspecified local tint leaves glassTint null; any other value fetches the tint
            // from GlassColors and wraps it in a ComposeColor.
            if (LongEquality.equal((localTint as ComposeColor).value, ComposeColor.Unspecified)) {
                composer.startGroup(-203177345)
                composer.end(false)
            } else {
                composer.startGroup(-203177344)
                val tint = GlassColors.tint(composer)
                composer.end(false)
                glassTint = ComposeColor(tint)
            }
            // The box takes exactly size and wraps its content, so the glass button inside sets
            // its own size from glassSize.
            val boxModifier = Sizes.wrapContent(Sizes.size(modifier1, size), 1)
            val policy = BoxPolicies.measurePolicy(boxAlignment, false)
            val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap = composer.currentLocalMap()
            val materialized = ComposeUtils.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, policy)
            NodeUpdater.set(setLocalMap, composer, localMap)
            NodeUpdater.setCompositeKey(hashCode, composer, setCompositeKeyHash, composer)
            NodeUpdater.set(setModifier, composer, materialized)
            // The glass button uses the container colour if there is one and the plain colour
            // otherwise; a container colour also counts as selected.
            val buttonColor = if (container1 != null) container1.value else color
            // Both shifts repack dirty1's slots into the order glassButton expects its parameters;
            // for example the glass size slot (dirty1 bits 4 to 6) is passed through unchanged.
            val shiftedRight = dirty1 shr 9
            val shiftedLeft = dirty1 shl 9
            GlassComponents.glassButton(
                icon, glassSize, buttonColor, onLongClick1, onClick, interactive, selected || container1 != null,
                items1, glassTint, emphasized, composer,
                (dirty and 0xe) or (dirty1 and 0x70) or (shiftedRight and 0x1c00) or (shiftedRight and 0xe000) or
                    (0x70000 and shiftedLeft) or (shiftedLeft and 0x1c00000) or ((dirty1 shl 18) and 0x70000000),
                0
            )
            composer.end(true)
            composer.end(false)
            // The restart scope has to be set before this early return, because the shared
            // endRestartGroup call at the end is never reached on the glass path; its last
            // argument is 0 here and 1 there.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ProgressBarRestarter(
                    icon, modifier1, size, iconSize, color, selected, container1, content1, border1, enabled, style1,
                    glassSize, interactive, emphasized, items1, description1, onLongClick1, onClick, changed,
                    changed1, defaults, 0
                )
                return
            }
            return
        }
        composer.startGroup(-202648267)
        composer.end(false)
        // The two branches are told apart by comparing with SurfaceLook.Wood.
        val isWood = style1 == wood
        // Wood uses a highlight at 22 percent alpha when selected; otherwise a container colour
        // wins, then the selected colour at 22 percent alpha, then transparent.
        val background = if (isWood) {
            if (selected) ComposeColor.copy(0.22f, ErrorColor.highlight) else ComposeColor.Transparent
        } else {
            if (container1 != null) container1.value else if (selected) ComposeColor.copy(0.22f, color) else ComposeColor.Transparent
        }
        // The icon tint is the plain colour when there is no container; with a container it is the
        // wood text colour, the content colour, or the theme's on-primary colour, in that order.
        val tint: Long = if (container1 == null) {
            color
        } else if (isWood) {
            ErrorColor.textPrimary
        } else if (content1 != null) {
            content1.value
        } else {
            ThemeColors.onPrimary()
        }
        val sized = Sizes.size(modifier1, size)
        // Only the wood style draws a circular shadow, and the shadow is chained before the clip
        // so it sits outside the clipped background.
        val shadow = if (isWood) Shadows.shadow(empty, Shapes2.circle, 0.0f, 14) else empty
        val shape = Shapes2.circle
        val withBackground = Backgrounds.background(Backgrounds.clip(sized.then(shadow), shape), background, RectangleShapes.rectangle)
        // A 1.5 border in the given colour is drawn only when a border colour exists and the style
        // is not wood.
        val border = if (border1 != null && !isWood) BaseMap.border(empty, 1.5f, border1.value, shape) else empty
        // The border is chained after the background, so it draws over the clipped circle and
        // belongs to the clickable area.
        val clickable = Clickables.clickable(withBackground.then(border), enabled, onLongClick1, onClick, 238)
        val policy = BoxPolicies.measurePolicy(boxAlignment, false)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = ComposeUtils.materialize(composer, clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, policy)
        NodeUpdater.set(setLocalMap, composer, localMap)
        NodeUpdater.setCompositeKey(hashCode, composer, setCompositeKeyHash, composer)
        NodeUpdater.set(setModifier, composer, materialized)
        // The icon painter takes its change state from the icon slot of dirty, and the description
        // slot of dirty1 is moved into the icon call's mask.
        Icons2.icon(
            Painters.painter(icon, composer, dirty and 0xe), description1, Sizes.size(empty, iconSize), tint,
            composer, 8 or ((dirty1 shr 12) and 0x70)
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
        modifier1 = modifier
        container1 = containerColor
        content1 = contentColor
        border1 = borderColor
        style1 = style
        items1 = items
        description1 = contentDescription
        onLongClick1 = onLongClick
    }
    // The restart scope set here covers the box path and the skipped path, reusing the values
    // resolved above.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ProgressBarRestarter(
            icon, modifier1, size, iconSize, color, selected, container1, content1, border1, enabled, style1,
            glassSize, interactive, emphasized, items1, description1, onLongClick1, onClick, changed, changed1,
            defaults, 1
        )
    }
}

/**
 * Shows a popup menu whose content lambda gets the latest stored result and two pieces of
 * remembered state: the selected sections and an expanded flag.
 */
fun SelfTestPanel(
    onDismiss: Function2Ref,
    composer: Composer,
    changed: Int
) {
    composer.startReplaceableGroup(2092054182)
    // The body is skipped when the onDismiss slot reads unchanged (2) and bit 0 is clear.
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // The section set starts with every SettingsSection entry and survives recompositions in
        // its own slot.
        var tests = composer.rememberedValue()
        val empty = ComposerMarkers.empty
        if (tests === empty) {
            tests = StateFactory.mutableStateOf(CollectionUtils.toSet(SettingsSection.entries))
            composer.updateRememberedValue(tests)
        }
        val testsState = tests as MutableState<Any?>
        // The expanded flag starts as true and is also kept across recompositions.
        var expanded = composer.rememberedValue()
        if (expanded === empty) {
            expanded = StateFactory.mutableStateOf(true)
            composer.updateRememberedValue(expanded)
        }
        val expandedState = expanded as MutableState<Any?>
        // The stored result is read again only when the running flag changes; while a run is in
        // progress the result is null.
        val runningChanged = composer.changedBoolean(SelfTest.isRunning())
        var lastResult = composer.rememberedValue()
        if (runningChanged || lastResult === empty) {
            lastResult = if (SelfTest.isRunning()) null else SelfTest.lastResult()
            composer.updateRememberedValue(lastResult)
        }
        val result = lastResult as TestEntry?
        Badge.popupMenu(
            ComposeSupport.stringResource(LocalizedStrings.SELF_TEST.value as TaggedSet, composer, 0), onDismiss, null,
            null, false, "self-test", false, null, null, null, null, false,
            GlassComponents.composableLambda(1495656229, UiBlock(result, testsState, expandedState, 13), composer),
            composer, 196656, 384, 4060
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restarter keeps onDismiss and the same changed value so the panel can recompose on its
    // own.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SelfTestRestarter(onDismiss, changed, 24)
    }
}

/**
 * Puts the raw bits of f in the high 32 bits and of f1 in the low 32; packFloats(1f, 2f) is
 * 0x3F80000040000000.
 */
fun packFloats(f: Float, f1: Float): Long {
    // Masking the low half stops a negative bit pattern such as -1f (0xBF800000) from filling the
    // high half with ones during sign extension; raw bits also keep NaN payloads.
    return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f1).toLong() and 0xffffffffL)
}

/**
 * Compares byteCount bytes of the two arrays starting at their own offsets; a count of zero
 * returns true, and indices are not checked beforehand, so running off either array throws.
 */
fun regionMatches(offset: Int, otherOffset: Int, byteCount: Int, bytes: ByteArray, other: ByteArray): Boolean {
    var index = 0
    while (index < byteCount) {
        if (bytes[index + offset] != other[index + otherOffset]) {
            return false
        }
        index+=1
    }
    return true
}

/**
 * Suspends the producer until its channel closes or the coroutine is cancelled, then runs onClose
 * on every exit through the finally block.
 */
suspend fun awaitClose2(
    producer: kotlinx.coroutines.channels.ProducerScope<*>,
    onClose: Function2Ref,
) {
    // Only the producer's own coroutine may call this: the current Job has to be the producer
    // itself.
    if (coroutineContext[kotlinx.coroutines.Job] !== producer) {
        Logger2.illegalState("awaitClose() can only be invoked from the producer context")
        return
    }
    // The finally block makes onClose run both on normal resumption and when cancellation ends the
    // suspension with an exception.
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val cancellable = CancellableContinuation2(1, ReaderUtils2.getIntercepted(continuation))
            cancellable.initCancellability()
            producer.invokeOnClose(CloseResumer(cancellable, 8))
            // A close handler wrapping the continuation is registered with invokeOnClose;
            // getResult tells suspendCoroutineUninterceptedOrReturn whether the call suspends or
            // already has a result.
            cancellable.getResult()
        }
    } finally {
        onClose.invoke()
    }
}

/**
 * Builds a four-colour set from one colour and caches the scheme-based fallback colours on the
 * local scheme object, so later calls with the same scheme skip the role lookups.
 */
fun resolveColors(color: Long, composer: Composer): PackedColorSet {
    val l2: Long = ColorUtils.resolve(color, composer)

    val activeColor = ComposeColor.Unspecified

    // The second and fourth slots come from the resolved colour, the fourth at 38 percent alpha.
    val b = ComposeColor.copy(
        0.38f,
        l2
    )

    val ls = composer.consume(ColorUtils.localScheme) as ColorSchemeLocal

    // The fallback set is built at most once for each scheme instance and then read from
    // cachedButtonColors.
    var qj: PackedColorSet? = ls.cachedButtonColors
    if (qj == null) {
        val role = primaryRole
        val cursor = ColorUtils.fromRole(ls, role)
        val selectionBackground = ColorUtils.contentFor(ls, ColorUtils.fromRole(ls, role))
        val secondary = ColorUtils.fromRole(ls, DefaultColors.secondaryRole)
        val selectionHandle = Helpers.compositeOver(
            ComposeColor.copy(DefaultColors.handleAlpha, secondary),
            ColorUtils.fromRole(ls, role)
        )
        val inactiveSelectionBackground = ComposeColor.copy(
            0.38f,
            ColorUtils.contentFor(ls, ColorUtils.fromRole(ls, role))
        )

        qj = PackedColorSet(cursor, selectionBackground, selectionHandle, inactiveSelectionBackground)

        ls.cachedButtonColors = qj
    }

    val colors: PackedColorSet = qj

    // Each slot takes the computed value unless it equals 16, in which case the cached fallback
    // for that slot is used.
    return PackedColorSet(
        if (color != 16L) color else colors.cursorColor,
        if (l2 != 16L) l2 else colors.selectionBackgroundColor,
        if (activeColor == 16L) colors.selectionHandleColor else activeColor,
        if (b == 16L) colors.inactiveSelectionBackgroundColor else b
    )
}

/**
 * Bit 0 of mask zeroes the first inset; mask 1 gives 0f and mask 0 gives value, while the other
 * two insets always come from DefaultColors.
 */
fun createDefaultInsets(mask: Int, value: Float): InsetValues {
    return InsetValues(
        if (mask and 1 != 0) 0f else value,
        DefaultColors.middleInset,
        DefaultColors.endInset
    )
}

/**
 * Rejects a negative offset or count, an offset past size, and a count that runs beyond size,
 * reporting all three numbers.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // ORing offset and count keeps the sign bit if either is negative, so one test covers both;
    // size - offset < byteCount avoids the overflow that offset + byteCount could hit. With size
    // 10, offset 4 and count 7, 6 < 7 fails.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        Preconditions2.throwIndexOutOfBounds("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Combines the predicates into an AllOf and requires at least one; an empty call reports the
 * failed requirement.
 */
fun ofAll(vararg predicates: Function1Ref): AllOf? {
    if (predicates.isNotEmpty()) {
        return AllOf(predicates, 3)
    }
    ObjectUtils.failArgument("Failed requirement.")
    return null
}

/**
 * Orders nullable values with null first: two nulls are equal, and null sorts before any value.
 */
fun compareNullable(
    first: Comparable<Any>?,
    second: Comparable<Any>?,
): Int {
    if (first == null) {
        if (second == null) {
            return 0
        }
        return -1
    }
    if (second == null) {
        return 1
    }
    return first.compareTo(second)
}

/**
 * Returns `true` if the packed point [point] lies inside [rect], edges included.
 */
fun containsOffset(rect: FloatRect, point: Long): Boolean {
    // All four tests are inclusive, so points on an edge count as inside; a NaN coordinate fails
    // every comparison and gives false.
    return rect.left <= java.lang.Float.intBitsToFloat((point shr 32).toInt())
        && java.lang.Float.intBitsToFloat((point shr 32).toInt()) <= rect.right
        && rect.top <= java.lang.Float.intBitsToFloat((point and 0xffffffffL).toInt()) &&
        java.lang.Float.intBitsToFloat((point and 0xffffffffL).toInt()) <= rect.bottom
}

/**
 * Returns the drawable's own bitmap when its config and size already fit, and otherwise draws the
 * drawable into a new bitmap scaled to the target size.
 */
fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: wn6,
    scale: ImageScale?,
    maxSize: wn6,
    allowInexactSize: Boolean,
): Bitmap {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // A null or hardware config is replaced by ARGB_8888, so the result can always be drawn
        // into with a software Canvas.
        val config2 = if (config != null && !PlatformCompat.isHardware(config)) {
            config
        } else {
            Bitmap.Config.ARGB_8888
        }
        if (bitmap.config == config2) {
            // When an inexact size is allowed, a bitmap with the matching config is returned
            // without scaling.
            if (allowInexactSize) {
                return bitmap
            }
            // targetSize returns the width and height packed into one Long; a scale factor of
            // exactly 1.0 means the bitmap already has that size.
            val g: Long = ScaleUtils.targetSize(bitmap.width, bitmap.height, size, scale, maxSize)
            if (ScaleUtils.scaleFactor(bitmap.width, bitmap.height, (g shr 32).toInt(),
                    (g and 0xffffffffL).toInt(), scale, maxSize
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    // mutate keeps the bounds changes below from reaching other drawables that share the same
    // constant state.
    val drawable2 = drawable.mutate()
    var width = BrushHelper.intrinsicWidth(drawable2)
    // A drawable without an intrinsic size, reported as 0 or less, is drawn at 512 pixels on that
    // side.
    if (width <= 0) {
        width = 512
    }
    var height = BrushHelper.intrinsicHeight(drawable2)
    if (height <= 0) {
        height = 512
    }
    val g: Long = ScaleUtils.targetSize(width, height, size, scale, maxSize)
    val h: Double = ScaleUtils.scaleFactor(width, height, (g shr 32).toInt(), (g and 0xffffffffL).toInt(), scale, maxSize)
    // The bitmap's sides are the intrinsic sides times the scale factor, rounded; 100 by 50 at
    // factor 2.0 gives 200 by 100.
    val i1: Int = MathUtils.roundToInt(width * h)
    val i2: Int = MathUtils.roundToInt(h * height)
    val bitmap2 = Bitmap.createBitmap(i1, i2, if (config != null && !PlatformCompat.isHardware(config))
        config else Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap2)
    // The current bounds are saved so they can be put back after drawing at the bitmap's size.
    val bounds: Rect = drawable2.bounds
    val left: Int = bounds.left
    val top: Int = bounds.top
    val right: Int = bounds.right
    val bottom: Int = bounds.bottom
    drawable2.setBounds(0, 0, i1, i2)
    drawable2.draw(canvas)
    // Restoring the bounds leaves the drawable as it was for other users after the temporary
    // resize.
    drawable2.setBounds(left, top, right, bottom)
    return bitmap2
}

/**
 * Copies a vector node tree into render components, recursing into groups, and inserts each copy
 * at the same index its source had.
 */
fun copyVectorNodes(builder: GroupComponent, group: VectorNodes) {
    var i = 0
    val list = group.children
    val size = list.size
    while (i < size) {
        val node = list[i] as VNode
        // Path nodes become PathComponents; each property write is followed by invalidate, and the
        // stroke and trim writes also set their dirty flags.
        if (node is PathNodeData) {
            val h = PathComponent()
            h.pathData = node.pathData
            h.isPathDirty = true
            h.invalidate()
            val evenOdd = node.evenOddFill

            // The fill type is written to the underlying platform path: even-odd when the node
            // asks for it, and winding otherwise.
            h.path.internalPath.setFillType(if (evenOdd) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
            h.invalidate()
            h.invalidate()
            h.fill = node.fill
            h.invalidate()
            h.fillAlpha = node.fillAlpha
            h.invalidate()
            h.stroke = node.stroke
            h.invalidate()
            h.strokeAlpha = node.strokeAlpha
            h.invalidate()
            h.strokeLineWidth = node.strokeLineWidth
            h.isStrokeDirty = true
            h.invalidate()
            h.strokeLineCap = node.strokeLineCap
            h.isStrokeDirty = true
            h.invalidate()
            h.strokeLineJoin = node.strokeLineJoin
            h.isStrokeDirty = true
            h.invalidate()
            h.strokeLineMiter = node.strokeLineMiter
            h.isStrokeDirty = true
            h.invalidate()
            h.trimPathStart = node.trimPathStart
            h.isTrimPathDirty = true
            h.invalidate()
            h.trimPathEnd = node.trimPathEnd
            h.isTrimPathDirty = true
            h.invalidate()
            h.trimPathOffset = node.trimPathOffset
            h.isTrimPathDirty = true
            h.invalidate()
            // Inserting at i while walking i upward keeps the copies in source order.
            builder.insertAt(i, h)
        } else if (node is VectorNodes) {
            // Group nodes become GroupComponents; every transform write marks the matrix dirty so
            // it is rebuilt from rotation, scale, translation and pivot.
            val child = GroupComponent()
            child.name = node.name
            child.invalidate()
            child.rotation = node.rotation
            child.isMatrixDirty = true
            child.invalidate()
            child.scaleX = node.scaleX
            child.isMatrixDirty = true
            child.invalidate()
            child.scaleY = node.scaleY
            child.isMatrixDirty = true
            child.invalidate()
            child.translationX = node.translationX
            child.isMatrixDirty = true
            child.invalidate()
            child.translationY = node.translationY
            child.isMatrixDirty = true
            child.invalidate()
            child.pivotX = node.pivotX
            child.isMatrixDirty = true
            child.invalidate()
            child.pivotY = node.pivotY
            child.isMatrixDirty = true
            child.invalidate()
            child.clipPathData = node.clipPathData
            child.isClipPathDirty = true
            child.invalidate()
            // The child group is filled before it is inserted into its parent.
            copyVectorNodes(child, node)
            builder.insertAt(i, child)
        }
        i+=1
    }
}

/**
 * Returns a debounced flow for a positive timeout and the same flow for zero; a negative timeout
 * is reported and yields null.
 */
fun debounce(flow: Flow2, timeoutMillis: Long): Flow2? {
    if (timeoutMillis < 0) {
        ObjectUtils.failArgument("Debounce timeout should not be negative")
        return null
    }
    if (timeoutMillis == 0L) {
        return flow
    } else {
        val timer = Timer2(timeoutMillis)
        val helper = DebounceHelper(timer, flow, null)
        return SuspendCallWrapper(helper, 6)
    }
}

/**
 * Checks that the components' dependencies form no cycle by running Kahn's algorithm over a
 * provider graph; the list itself is not reordered and a cycle throws.
 */
fun sortComponents(list: ArrayList<Any>) {
    // Providers are grouped under a key of (provided type, isSet); set providers may share a key,
    // but a second provider of a non-set key is reported as a duplicate.
    val map = HashMap<Key1, HashSet<Node1>>(list.size)
    val size = list.size
    var i1: Int = 0
    while (i1 < size) {
        val component = list[i1] as yu0
        ++i1
        val node = Node1(component)
        for (dependency in component.providedTypes as Set<ll5>) {
            val isSet = component.isSet
            val key = Key1(dependency, isSet)
            if (!map.containsKey(key)) map[key] = HashSet()
            val set = map[key]
            if (!set!!.isEmpty() && !isSet) {
                ObjectUtils.failDuplicate(dependency, ".", "Multiple components provide ")
                return
            }
            set.add(node)
        }
    }
    for (set2 in map.values) {
        val nodes = set2 as Set<Node1>
        for (node in nodes) {
            for (dep in node.component.dependencies as Set<hj1>) {
                // Only dependencies whose injection field is 0 become edges; the dependency's type
                // value 2 picks the set key, and the edge is stored in both directions.
                if (dep.injection == 0) {
                    val providers =
                        map[Key1(dep.a, dep.type == 2)]
                    if (providers != null) {
                        for (provider in providers) {
                            node.dependencies.add(provider)
                            provider.dependents.add(node)
                        }
                    }
                }
            }
        }
    }
    // Components without any provided type never enter the map, so they are not part of this node
    // set.
    val all = HashSet<Node1>()
    for (set in map.values) {
        val nodes = set as Set<Node1>
        all.addAll(nodes)
    }
    // Processing starts from nodes nobody depends on; removing a node frees each of its
    // dependencies once its last dependent is gone.
    val ready = HashSet<Node1>()
    for (node in all) {
        if (node.dependents.isEmpty()) ready.add(node)
    }
    var visited = 0
    while (!ready.isEmpty()) {
        val node = ready.iterator().next()
        ready.remove(node)
        ++visited
        for (dependency in node.dependencies) {
            dependency.dependents.remove(node)
            if (dependency.dependents.isEmpty()) ready.add(dependency)
        }
    }
    // Every component processed means no cycle.
    if (visited == list.size) return
    // The report lists components that still have both dependents and dependencies, the ones left
    // in or between cycles.
    val list2 = ArrayList<Any?>()
    for (node in all) {
        if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) list2.add(node.component)
    }
    throw Preconditions3(
        "Dependency cycle detected: " + list2.toTypedArray().contentToString(), 3
    )
}

/**
 * Attaches the target to the context's current canvas and to the target held in its draw params.
 */
fun applyTo(context: DrawContext, target: DrawTarget) {
    target.attach(context.drawParams().canvas(), context.drawParams().target as DrawTarget)
}

/**
 * Wraps a block run on the given executor under the given name into a ListenableFuture.
 */
fun executeAsync(
    executor: Executor,
    name: String?,
    block: Function2Ref?,
): com.google.common.util.concurrent.ListenableFuture<Any?> {
    return ProjectionUtils.future(FutureResolver(executor, name, block))
}

fun isMultiLine(style: TextStyle): Boolean {
    val platformStyle = style.platformStyle
    val paragraphStyle = platformStyle?.paragraphStyle
    val qw: TextRangeValue? = if (paragraphStyle != null) {
        TextRangeValue(paragraphStyle.emojiSupportMatch)
    } else {
        null
    }
    // Returns false only when the paragraph style's emoji support match is 1 (None); a missing platform or
    // paragraph style counts as multi-line.
    return !(qw != null && qw.value == 1)
}

/**
 * Works out where the selection handle at position sits in container coordinates: x follows the
 * drag position clamped to the line's horizontal span and y is the line's vertical centre; any
 * missing piece returns the fixed fallback value.
 */
fun findCursorOffset(
    manager: TextLayoutRef,
    size: Long,
    position: TextPosition,
): Long {
    // The selectable, the container coordinates, the selectable's coordinates and an offset within
    // its text are all needed; without any of them the fallback is returned.
    val selectable = manager.selectableFor(position)
    if (selectable != null) {
        val layoutProvider = selectable.layoutProvider
        val container = manager.containerCoordinates
        if (container != null) {
            val coordinates = selectable.coordinates()
            if (coordinates != null) {
                val offset = position.offset
                val layout = layoutProvider.invoke() as AnnotatedString2?
                if (offset <= (if (layout == null) 0 else selectable.lastOffset(layout))) {
                    val dragPosition = manager.dragPosition.getValue() as DragPosition
                    // x is the drag position mapped into the selectable's local coordinates, so it
                    // can be compared with line positions from its layout.
                    val x = java.lang.Float.intBitsToFloat((coordinates.localPositionOf(container, dragPosition.position) shr 32).toInt())
                    val k1 = layoutProvider.invoke() as AnnotatedString2?
                    val range: Long
                    if (k1 == null) {
                        range = TextRange2.zero
                    } else {
                        val paragraphs = k1.multiParagraph
                        val last = selectable.lastOffset(k1)
                        // With text shorter than one character the line range is zero; otherwise
                        // the offset is clamped to [0, last - 1] before the line lookup.
                        if (last < 1) {
                            range = TextRange2.zero
                        } else {
                            val line = paragraphs.lineForOffset(ComposeUtils.clampInt(offset, 0, last - 1))
                            range = ColorUtils2.packRange(k1.lineStart(line), paragraphs.lineEnd(line, true))
                        }
                    }
                    val f: Float
                    // A collapsed line range uses that line's left edge; a line index past
                    // lineCount yields -1, which marks no result.
                    if (TextRange2.collapsed(range)) {
                        val k2 = layoutProvider.invoke() as AnnotatedString2?
                        f = if (k2 != null) {
                            val paragraphs = k2.multiParagraph
                            val line = paragraphs.lineForOffset(offset)
                            if (line < paragraphs.lineCount) k2.lineLeft(line) else -1.0f
                        } else -1.0f
                    } else {
                        // The span runs from the left of the range's first line to the right of
                        // the line holding its last character (end - 1).
                        val start = (range shr 32).toInt()
                        val k2 = layoutProvider.invoke() as AnnotatedString2?
                        val left = if (k2 != null) {
                            val paragraphs = k2.multiParagraph
                            val line = paragraphs.lineForOffset(start)
                            if (line < paragraphs.lineCount) k2.lineLeft(line) else -1.0f
                        } else -1.0f
                        val end = (range and 0xffffffffL).toInt() - 1
                        val k3 = layoutProvider.invoke() as AnnotatedString2?
                        val right = if (k3 != null) {
                            val paragraphs = k3.multiParagraph
                            val line = paragraphs.lineForOffset(end)
                            if (line < paragraphs.lineCount) k3.lineRight(line) else -1.0f
                        } else -1.0f
                        // min and max of left and right keep the clamp valid when the line's left
                        // edge lies right of its right edge.
                        f = ComposeUtils.clampFloat(x, Math.min(left, right), Math.max(left, right))
                    }
                    // A result of -1 means no line was found; a zero size turns the distance test
                    // off.
                    if (f != -1.0f && (PackedValues.equal(size, 0L) || !(Math.abs(x - f) > (size shr 32).toInt() / 2))) {
                        val k2 = layoutProvider.invoke() as AnnotatedString2?
                        val centerY = if (k2 != null) {
                            val paragraphs = k2.multiParagraph
                            val line = paragraphs.lineForOffset(offset)
                            if (line < paragraphs.lineCount) {
                                val top = paragraphs.lineTop(line)
                                (paragraphs.lineBottom(line) - top) / 2.0f + top
                            } else -1.0f
                        } else -1.0f
                        // The centre y is the middle between the line's top and bottom; it is
                        // mapped back from the selectable's coordinates into the container's.
                        if (centerY != -1.0f) {
                            return container.localPositionOf(coordinates, packFloats(f, centerY))
                        }
                    }
                }
            }
        }
    }
    // Fallback returned on every path where no position could be worked out.
    return 9205357640488583168L
}

/**
 * Returns the SHA1 digest of the package's signing signature, or null when the package has no
 * signature, more than one, or no digest could be created.
 */
fun getAppSignature(
    context: Context,
    packageName: String,
): ByteArray? {
    val info: PackageInfo = PackageManagerHelper.forContext(context).getPackageInfo(64, packageName)

    val signatures: Array<Signature>? = info.signatures
    // Exactly one signature is required; both none and several return null.
    if (signatures == null || signatures.size != 1) {
        return null
    }
    var attempt = 0
    var digest: MessageDigest? = null
    // Creating the digest is attempted at most twice; a NoSuchAlgorithmException only moves on to
    // the next attempt.
    while (attempt < 2) {
        try {
            digest = MessageDigest.getInstance("SHA1")
            if (digest != null) {
                break
            }
        } catch (e: NoSuchAlgorithmException) {
        }
        attempt+=1
    }
    if (digest != null) {
        // The digest covers the encoded bytes of the only signature, giving the 20 bytes of a
        // SHA-1 hash.
        return digest.digest(signatures[0].toByteArray())
    }
    return null
}

/**
 * Returns the index of the first b in the source before end, asking the source for more data as
 * needed, or -1 if none is found.
 */
fun indexOfByte(source: BufferedByteSource, b: Byte, endIndex: Long, mask: Int): Long {
    var end = endIndex
    // Bit 4 of mask drops the given end and searches without a limit.
    if (mask and 4 != 0) {
        end = Long.MAX_VALUE
    }
    if (0L <= end) {
        // An end of 0 leaves nothing to search and returns -1 without reading.
        if (0L != end) {
            var offset = 0L
            // Each pass asks for at least one byte past offset; a false request means the source
            // is exhausted and the search ends with -1.
            while (offset < end && source.request(1L + offset)) {
                val buffer = source.buffer()
                // Only bytes already buffered and below end are scanned in this pass.
                val min = Math.min(end, source.buffer().size)
                val limit = Math.min(min, buffer.size)
                checkOffsetAndCount(buffer.size, offset, limit - offset)
                var result = -1L
                val head = buffer.head
                // An empty range or empty buffer leaves result at -1 and moves on to the next
                // request.
                if (offset != limit && head != null) {
                    var position = buffer.size
                    var segment: Segment?
                    // Find the segment holding offset, walking from whichever end is closer
                    if (position - offset < offset) {
                        // Starting from the tail, each segment's length is subtracted until
                        // position falls to or below offset; when offset is near the end, for
                        // example 80 of 100, this takes fewer steps than walking from the head.
                        segment = buffer.tail
                        while (segment != null && position > offset) {
                            position -= (segment.limit - segment.pos).toLong()
                            if (position <= offset) {
                                break
                            }
                            segment = segment.prev
                        }
                    } else {
                        // From the head, lengths are added until the next segment boundary passes
                        // offset, leaving position at the start of the segment holding offset.
                        position = 0L
                        segment = head
                        while (segment != null) {
                            val next = segment.limit - segment.pos + position
                            if (next > offset) {
                                break
                            }
                            segment = segment.next
                            position = next
                        }
                    }
                    // After either walk position is where the found segment starts, so each
                    // segment is searched from offset - position, clamped to 0, up to limit.
                    if (position != -1L) {
                        if (limit <= position) {
                            Logger2.illegalState("Check failed.")
                            return 0L
                        }
                        while (true) {
                            val current = segment!!
                            // Helpers.indexOf gives the index inside the segment, and position +
                            // index turns it into an index in the whole buffer.
                            val index = Helpers.indexOf(
                                current, b, Math.max((offset - position).toInt(), 0),
                                Math.min(current.size(), (limit - position).toInt())
                            )
                            if (index != -1) {
                                result = position + index
                                break
                            }
                            position += current.size().toLong()
                            segment = current.next
                            if (segment == null || position >= limit) {
                                break
                            }
                        }
                    }
                }
                if (result != -1L) {
                    return result
                }
                // The next pass starts at the old buffer size, so bytes already searched are not
                // scanned again after more data arrives.
                offset = source.buffer().size
            }
        }
        return -1L
    }
    // A negative end, reported with its value, ends in the illegalArgument call; the 0 return is
    // reached only if that call returns.
    val prefix: String
    val suffix: String
    if (end < 0L) {
        prefix = "startIndex (0) and endIndex ("
        suffix = ") should be non negative"
    } else {
        prefix = "startIndex (0) is not within the range [0..endIndex("
        suffix = "))"
    }
    Logger2.illegalArgument(StringUtils.surround(end, prefix, suffix))
    return 0L
}

/**
 * Starts the block in the given scope with the DEFAULT start mode and exposes its result as a
 * ListenableFuture.
 */
fun asFlow(
    scope: kotlinx.coroutines.CoroutineScope,
    block: SuspendFunction2<*, *, *>?,
): com.google.common.util.concurrent.ListenableFuture<Any?> {
    return ProjectionUtils.future(FutureResolver(scope, kotlinx.coroutines.CoroutineStart.DEFAULT, block, 7))
}

/**
 * Folds Math.max over the values starting from initial; maxOf(1f, 3f, 2f) is 3f, and any NaN makes
 * the result NaN because Math.max returns NaN for it.
 */
fun maxOf(initial: Float, vararg values: Float): Float {
    var r = initial
    for (value in values) {
        r = Math.max(r, value)
    }
    return r
}

/** The modifier as the layout node gets it (composed modifiers resolved). */
fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

/** The larger of two Dp values. */
fun maxOf(a: DpValue, b: DpValue): DpValue = if (a.value >= b.value) a else b

/** Where the selection handle at offset is drawn, kept inside a box of size (a packed Size; 0 for none). */
fun findCursorOffset(controller: SelectionController, size: Long, offset: Int): Long {
    // The handle position comes packed from the controller, with x in the high half.
    val position = controller.positionOf(offset)
    // A zero size means no box, so the position is returned without clamping.
    if (size == 0L) return position
    // x is clamped to [0, width] and y to [0, height]; (120, -5) in a 100 by 50 box becomes (100,
    // 0). coerceIn throws if the box has a negative side.
    val x = Float.fromBits((position shr 32).toInt()).coerceIn(0f, Float.fromBits((size shr 32).toInt()))
    val y = Float.fromBits(position.toInt()).coerceIn(0f, Float.fromBits(size.toInt()))
    // Packs the clamped pair the same way packFloats does, masking the low half against sign
    // extension.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
