/*
 * Shared top-level helpers for a reading app. There are precondition checks that throw or report
 * through Logger2, and converters between integer codes and work enums. JSON text is read into
 * plain maps and then into Highlight and BookRecord objects (jsonToMap, then annotationFromMap or
 * mapToBookRecord), and those records are written back to key-ordered maps. Other helpers read
 * title, author and date from an OLE summary property set, and a group of composer functions
 * builds per-parameter change bitmasks, remembers values and emits layout nodes. The only mutable
 * state is sharedClassLoader and loaderThread, which getSharedClassLoader fills under a lock.
 */
@file:JvmName("BookJson")

package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.OutputStream
import java.io.Serializable
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.CancellationException

/**
 * Cached result of getSharedClassLoader. It is written even when the lookup yields null, so a null
 * result is looked up again on the next call while loaderThread stays reused.
 */
private var sharedClassLoader: ClassLoader? = null

/**
 * Thread found or started by findOrStartDynamiteThread. It stays null when the main thread has no
 * thread group, so the search is retried on a later call.
 */
var loaderThread: Thread? = null

/**
 * Completion object handed to CoroutineFailures.dispatcherFailure when flushAndCloseOrCancel
 * cannot dispatch its flush coroutine.
 */
@JvmField
val sentinel = CompletionStub(2.toByte())
@JvmField
val lightScheme = TrackedLambda(177519544, false, TaggedBlock(5.toByte()))
val darkScheme = TrackedLambda(2122248758, false, TaggedFunction(1.toByte()))
val defaultSpec = SpecHolder(7.toByte())
val primaryRole = ColorRole.Primary
val secondaryContainerRole = ColorRole.SecondaryContainer
val defaultSpacing = SpacingSpec(13.toByte())
val defaultConfig = ConfigSpec(8.toByte())
/**
 * Each serializer/parser pair below binds one class or one type-URL string to a converter object
 * constructed with the same argument 16.
 */
val privateKeyParser = ParamsSerializer(HpkeParams::class.java, ParamsToProto(16.toByte()))
val privateKeyTemplate = ParamsParser("type.googleapis.com/google.crypto.tink.HpkePrivateKey", ProtoToParams(16.toByte()))
val publicKeyParser = KeyEncoder(HpkePubKey::class.java, PublicKeyToProto(16.toByte()))
val publicKeyTemplate = KeyDecoder("type.googleapis.com/google.crypto.tink.HpkePublicKey", ProtoToPublicKey(16.toByte()))
val privateKeyFactory = KeyEncoder(HpkePrivKey::class.java, PrivateKeyToProto(16.toByte()))
val privateKeyTemplateRaw = KeyDecoder("type.googleapis.com/google.crypto.tink.HpkePrivateKey", ProtoToPrivateKey(16.toByte()))

/**
 * Valid indexes run from 0 to size - 1, so index == size fails here, unlike checkPositionIndex.
 * For example, index 3 with size 3 throws "index (3) must be less than size (3)".
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        var errorMessage: String

        // A negative index is reported first, so a negative size goes unnoticed whenever the index
        // is also negative.
        if (index < 0) {
            errorMessage = CommonUtils.formatLenient("%s (%s) must not be negative", "index", index)
        } else if (size < 0) {
            // A negative size is reported through Logger2.illegalArgument instead of an
            // IndexOutOfBoundsException, and the function returns if that call does.
            Logger2.illegalArgument(CommonUtils.withPrefix(size, "negative size: "))
            return
        } else {
            errorMessage = CommonUtils.formatLenient("%s (%s) must be less than size (%s)", "index", index, size)
        }

        val exceptionBuilder = IndexOutOfBoundsException(errorMessage)
        throw exceptionBuilder
    }
}

/**
 * The message is formatted only on failure, with format substituted into messagePart, so a passing
 * check costs no string building.
 */
fun checkNotNullWithArgs(value: Any?, format: Any?, messagePart: String) {
    if (value == null) {
        Logger2.reportNull(CommonUtils.formatLenient(messagePart, format))
    }
}

fun checkNotNull(value: Any?, message: String) {
    if (value == null) {
        Logger2.reportNull(message)
    }
}

/**
 * Position checks allow index == size, so with size 4 the values 0 through 4 pass and 5 throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        val errorMessage = outOfBoundsMessage(index, size, "index")
        throw IndexOutOfBoundsException(errorMessage)
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        // The start index is blamed first, then the end index, and only when both lie inside
        // 0..size is the order itself reported. For example, start 5, end 3, size 10 gives "end
        // index (3) must not be less than start index (5)".
        var errorMessage: String?

        if (start < 0 || start > size) {
            errorMessage = outOfBoundsMessage(start, size, "start index")
        } else if (end < 0 || end > size) {
            errorMessage = outOfBoundsMessage(end, size, "end index")
        } else {
            errorMessage = CommonUtils.formatLenient("end index (%s) must not be less than start index (%s)", end, start)
        }

        val exceptionBuilder = IndexOutOfBoundsException(errorMessage)
        throw exceptionBuilder
    }
}

/**
 * The check* variants with a message report through Logger2.illegalState, while the require*
 * variants at the end of the file report through Logger2.illegalArgument.
 */
fun checkArgumentWithInt(value: Int, messagePart: String, condition: Boolean) {
    if (!condition) {
        val errorMessage = CommonUtils.formatLenient(messagePart, value)
        Logger2.illegalState(errorMessage)
    }
}

fun checkArgumentWithValue(value: Any?, messagePart: String, condition: Boolean) {
    if (!condition) {
        val errorMessage = CommonUtils.formatLenient(messagePart, value)
        Logger2.illegalState(errorMessage)
    }
}

fun checkArgumentMessage(message: String, condition: Boolean) {
    if (!condition) {
        Logger2.illegalState(message)
    }
}

/**
 * Throws directly with a fixed text; requireState below throws IllegalArgumentException with its
 * own fixed text.
 */
fun checkState(condition: Boolean) {
    if (!condition) {
        throw IllegalStateException("Check failed.")
    }
}

/**
 * With no cause, the channel is flushed before closing; with a cause, it is closed at once with
 * that cause and nothing is flushed.
 */
fun flushAndCloseOrCancel(channel: WriteChannel, cause: Throwable?) {
    if (cause == null) {
        // Wraps WriteChannel.flushAndClose as a suspend function reference, so it can be started
        // as a fresh coroutine without a caller coroutine.
        val suspendLambda = SuspendFunctionRef(1, channel, WriteChannel::class.java, "flushAndClose", "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6.toByte())
        val completion = sentinel
        try {
            // Intercepting the started coroutine and resuming it with Unit begins the flush on its
            // dispatcher; this call returns after dispatch, not after the flush finishes.
            DispatchedResume.resumeCancellable(ContinuationUtils.intercept(StartedCoroutine(suspendLambda)), UnitValue.INSTANCE)
            return
        } catch (throwable: Throwable) {
            // A failure during dispatch is routed to the failure handler together with the
            // sentinel completion before the function ends by throwing.
            CoroutineFailures.dispatcherFailure(completion, throwable)
            throw NullPointerException()
        }
    }
    channel.closeWithCause(cause)
}

/**
 * Clamps value toward zero at limit: a positive limit caps from above and a negative limit caps
 * from below. For example, (5, 3) gives 3, (-5, -3) gives -3, (2, -3) stays 2 and (-1, 3) stays
 * -1; a zero limit always gives 0.
 */
fun clampToLimit(value: Float, limit: Float): Float {
    if (limit == 0.0f) return 0.0f
    // The comparison direction follows the sign of limit, so one check serves both positive and
    // negative limits.
    if (if (limit > 0.0f) value > limit else value < limit) {
        return limit
    }
    return value
}

/**
 * Copies until read returns a negative count and returns the total number of bytes copied. Neither
 * stream is closed or flushed, so the caller owns both.
 */
fun copyStream(input: InputStream, output: OutputStream): Long {
    val buffer = ByteArray(8192)
    var count = 0L
    var bytesRead = input.read(buffer)
    // A read of 0 bytes writes nothing and the loop simply reads again; only a negative result
    // ends the copy.
    while (bytesRead >= 0) {
        output.write(buffer, 0, bytesRead)
        count += bytesRead.toLong()
        bytesRead = input.read(buffer)
    }
    return count
}

/**
 * Yields a FixedZone when the system zone is a bare offset or a region whose rules never change,
 * and a plain Zone otherwise.
 */
fun createSystemZone(): Zone {
    val zone = ZoneId.systemDefault()
    if (zone is ZoneOffset) {
        OffsetValue(zone)
        return FixedZone(zone)
    } else {
        // An ArrayIndexOutOfBoundsException while loading the zone rules is treated as "not
        // fixed", so the zone falls back to the general Zone.
        val isFixed = try {
            zone.getRules().isFixedOffset
        } catch (e: ArrayIndexOutOfBoundsException) {
            false
        }
        if (isFixed) {
            val offset = zone.normalized() as ZoneOffset
            OffsetValue(offset)
            return FixedZone(zone)
        }
        return Zone(zone)
    }
}

/**
 * Packs modifier keys into bits: Alt 1, Ctrl 2, Meta 4, Shift 8. For example, Ctrl+Shift gives 10.
 */
fun metaStateOf(event: KeyEvent): Int {
    return (if (event.isAltPressed) 1 else 0) or
        (if (event.isCtrlPressed) 2 else 0) or
        (if (event.isMetaPressed) 4 else 0) or
        (if (event.isShiftPressed) 8 else 0)
}

/**
 * Returns the empty map when the key is missing, maps to null, or holds anything that is not a
 * Map, so callers can read nested fields without null checks.
 */
fun getMapOrEmpty(map: Map<*, *>, key: String): Map<*, *> {
    val found = map[key] as? Map<*, *>
    return found ?: emptyMap<Any?, Any?>()
}

/**
 * Routes a coroutine failure to the context's exception handler element if one exists, and
 * otherwise to the uncaught-exception path.
 */
fun handleCoroutineException(context: CoroutineCtx, exception: Throwable) {
    // A WrappedCoroutineException is unwrapped, so handlers and the uncaught path see the original
    // throwable.
    val throwable = if (exception is WrappedCoroutineException) {
        exception.original
    } else {
        exception
    }
    // The lookup and the cast also sit inside the try, so an exception while locating the handler
    // takes the same combined-failure path as one thrown by the handler.
    try {
        val keyObj = SharedKeys.EXCEPTION_HANDLER_KEY
        val element = context.get(keyObj) as ExceptionHandlerElement?
        if (element != null) {
            element.handleException(context, throwable)
            return
        }
    } catch (throwable2: Throwable) {
        // If the handler throws something new, a RuntimeException with the handler's error as
        // cause is reported, and the original failure is attached as suppressed. If the handler
        // rethrows the same object, that object is reported alone.
        val finalThrowable = if (throwable !== throwable2) {
            val combined = RuntimeException("Exception while trying to handle coroutine exception", throwable2)
            ExceptionUtils.addSuppressed(combined, throwable)
            combined
        } else {
            throwable
        }
        ContextUtils.handleUncaught(context, finalThrowable)
        return
    }
    ContextUtils.handleUncaught(context, throwable)
}

/**
 * Codes 0 and 1 map to EXPONENTIAL and LINEAR. Any other value is reported through
 * Logger2.illegalArgument, and null is returned if that call returns.
 */
fun toBackoffPolicy(value: Int): Backoff? {
    return when (value) {
        0 -> Backoff.EXPONENTIAL
        1 -> Backoff.LINEAR
        else -> {
            val message = "Could not convert $value to BackoffPolicy"
            Logger2.illegalArgument(message)
            null
        }
    }
}

/**
 * Codes 0 to 4 map on every SDK level; code 5 is accepted only from SDK 30 on and is reported as
 * unconvertible below that.
 */
fun toNetworkType(value: Int): NetworkKind? {
    return when (value) {
        0 -> NetworkKind.NOT_REQUIRED
        1 -> NetworkKind.CONNECTED
        2 -> NetworkKind.UNMETERED
        3 -> NetworkKind.NOT_ROAMING
        4 -> NetworkKind.METERED
        else -> {
            if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                NetworkKind.TEMPORARILY_UNMETERED
            } else {
                val message = "Could not convert $value to NetworkType"
                Logger2.illegalArgument(message)
                null
            }
        }
    }
}

/**
 * Codes 0 and 1 only; other values are reported and yield null if the report returns.
 */
fun toOutOfQuotaPolicy(value: Int): QuotaPolicy? {
    return when (value) {
        0 -> QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> QuotaPolicy.DROP_WORK_REQUEST
        else -> {
            val message = "Could not convert $value to OutOfQuotaPolicy"
            Logger2.illegalArgument(message)
            null
        }
    }
}

/**
 * Integer codes 0 to 5 map in declaration order. stateToInt at the end of the enum helpers
 * performs the reverse, so a round trip keeps the value only while those two tables agree.
 */
fun toWorkState(value: Int): WorkState? {
    return when (value) {
        0 -> WorkState.ENQUEUED
        1 -> WorkState.RUNNING
        2 -> WorkState.SUCCEEDED
        3 -> WorkState.FAILED
        4 -> WorkState.BLOCKED
        5 -> WorkState.CANCELLED
        else -> {
            val message = "Could not convert $value to State"
            Logger2.illegalArgument(message)
            null
        }
    }
}

fun isAsciiDigit(char: Char): Boolean {
    return char in '0'..'9'
}

/**
 * A title counts as blank when its modifier chain carries no semantics element, that element has
 * no content-description list, or the first description is the empty string. A description of only
 * spaces is not blank.
 */
fun isTitleBlank(title: LayoutNodeInfo): Boolean {
    // Folds over the modifier chain with FoldOperation.FIND_SEMANTICS, starting from null, to
    // locate the semantics element.
    val semantics = title.modifier.foldIn(null, FoldOperation.FIND_SEMANTICS) as SemanticsElement?
    val config = semantics?.config
    var content: String? = null
    if (config != null) {
        val values = config.props.get(Helpers.CONTENT_DESCRIPTION) as List<*>?
        if (values != null) {
            // Only the first entry of the description list is considered; later entries are
            // ignored.
            content = values[0] as String
        }
    }
    return content == null || content.length == 0
}

/**
 * A target is selectable only when checkEnabled is on, the target is not in excludedIndices, and
 * either limitToCurrent is off or the target does not exceed currentIndex. For example, with
 * limitToCurrent on, current 3 and target 5, the result is false.
 */
fun isIndexSelectable(state: IndexRules, targetIndex: Int, currentIndex: Int): Boolean {
    if (targetIndex <= currentIndex || !state.limitToCurrent) {
        val actualIndex = state.excludedIndices
        if (state.checkEnabled && !actualIndex.contains(targetIndex)) {
            return true
        }
    }
    return false
}

/**
 * Converts plain Kotlin values into JSON nodes recursively. Null becomes the JSON null node,
 * strings, booleans and numbers become primitives, maps become objects, iterables become arrays,
 * and any other object is stored as its toString text.
 */
fun toJsonElement(value: Any?): JsonNode {
    if (value == null) {
        return JsonNullNode.INSTANCE
    }
    if (value is JsonNode) {
        return value
    }
    if (value is String) {
        return JsonNodes.ofString(value)
    }
    // Booleans become literal nodes with the string flag false, so they encode as true or false
    // rather than quoted text.
    if (value is Boolean) {
        return JsonLiteralNode(value, false)
    }
    if (value is Number) {
        return JsonNodes.ofNumber(value)
    }
    // Map entries whose value is null are dropped entirely, whereas a null element inside an
    // iterable becomes a JSON null through the recursive call.
    if (value is Map<*, *>) {
        val filtered = ArrayList<Map.Entry<*, *>>()
        for (entry in value.entries) {
            if (entry.value != null) {
                filtered.add(entry)
            }
        }
        // Capacity is derived from the count of kept entries and raised to at least 16.
        val capacity = CollectionUtils.mapCapacity(CollectionUtils.sizeOrDefault(filtered, 10))
        val mapped = LinkedHashMap<String, JsonNode>(if (capacity < 16) 16 else capacity)
        for (entry in filtered) {
            // Keys are converted with toString, so the non-string keys 1 and "1" land on the same
            // JSON key and the later entry wins.
            mapped[entry.key.toString()] = toJsonElement(entry.value)
        }
        return JsonObjectNode(mapped)
    }
    if (value is Iterable<*>) {
        val mapped = ArrayList<JsonNode>(CollectionUtils.sizeOrDefault(value, 10))
        for (element in value) {
            mapped.add(toJsonElement(element))
        }
        return JsonArrayNode(mapped)
    }

    // A fallback for other types such as enums or arbitrary objects; they are kept only as their
    // string form and cannot be read back as the same type.
    return JsonNodes.ofString(value.toString())
}

/**
 * Any Number is truncated with toLong, so 3.9 gives 3. A missing key, a null, or a non-number all
 * give 0.
 */
fun getLongOrZero(map: Map<*, *>, key: String): Long {
    val value = map[key] as? Number
    return value?.toLong() ?: 0L
}

/**
 * Returns null both when annotationFromMap rejects the map and when anything throws, including
 * malformed JSON or a top-level value that is not an object.
 */
fun parseAnnotation(json: String): Highlight? {
    val wrapped = try {
        annotationFromMap(jsonToMap(json))
    } catch (throwable: Throwable) {
        Failure(throwable)
    }
    // Failure marks the caught case; any other result is the Highlight or null that
    // annotationFromMap produced.
    return if (wrapped is Failure) null else wrapped as Highlight?
}

/**
 * Uses the predefined mapper for the current font scale when FontScaleMappers has one, and
 * otherwise a linear mapper built from the same scale.
 */
fun createDensity(context: Context): ScreenDensity {
    val fontScale = context.resources.configuration.fontScale
    val mapper = FontScaleMappers.forScale(fontScale)
    return ScreenDensity(context.resources.displayMetrics.density, fontScale, mapper ?: LinearFontScaleMapper(fontScale))
}

/**
 * Reverse of annotationToMap and reads the same keys. uid, book and kind must be strings or the
 * result is null; every other field falls back to 0, 0f, the empty string, or false.
 */
fun annotationFromMap(map: Map<*, *>): Highlight? {
    val uid = map["uid"] as? String
    if (uid == null) return null
    val book = map["book"] as? String
    if (book == null) return null
    val kind = map["kind"] as? String
    if (kind == null) return null

    // Numbers may arrive as Long or Double from jsonElementToValue, so page and color go through
    // Number and are truncated with toInt.
    val page = (map["page"] as? Number)?.toInt() ?: 0
    val percent = (map["percent"] as? Number)?.toFloat() ?: 0.0f
    val type = map["type"] as? String ?: ""
    val color = (map["color"] as? Number)?.toInt() ?: 0
    val rects = map["rects"] as? String ?: ""
    val text = map["text"] as? String ?: ""
    val created = getLongOrZero(map, "created")
    // The modification time is stored under the short key "t", matching annotationToMap.
    val time = getLongOrZero(map, "t")

    // Only a Boolean true marks the record deleted; a string "true" or the number 1 leaves it
    // false.
    val shouldDelete = ObjectUtils.areEqual(map["deleted"], true)

    return Highlight(uid, book, kind, page, percent, type, color, rects, text, created, time, shouldDelete)
}

/**
 * Composer wrapper that fills the defaults for version and summary and then delegates to
 * renderLabeled. Flags holds three change bits per parameter, starting at bit 1; extra bit 8
 * defaults version and bit 0x10 defaults summary.
 */
fun renderWithDefaults(
    releaseNotes: DrawSource,
    iconUrl: String?,
    packageName: ElementModifier,
    version: Int,
    summary: TintFilter?,
    composer: Composer,
    flags: Int,
    extra: Int
) {
    var resolvedVersion = version
    composer.startRestartGroup(491792371)
    // Slot 0 (bits 1 to 3) gets 4 when releaseNotes differs from the last composition and 2 when
    // it does not.
    val dirtySource = flags or (if (composer.changed(releaseNotes)) 4 else 2)
    // iconUrl is compared only when the caller left its slot bits 0x30 clear, while packageName is
    // always compared into slot 2 (128 or 256).
    val dirtyModifier = (if ((flags and 0x30) == 0) dirtySource or (if (composer.changed(iconUrl)) 32 else 16) else dirtySource) or
        (if (composer.changed(packageName)) 256 else 128)
    // A defaulted version marks its slot with 0xc00, meaning both of the slot's low bits are set,
    // so it never counts as changed. It is resolved to 1 below.
    val versionDefault = extra and 8
    val dirtyVersion = if (versionDefault != 0) {
        dirtyModifier or 0xc00
    } else {
        dirtyModifier or (if (composer.changedInt(version)) 2048 else 1024)
    }
    // A defaulted summary marks slot 4 with 0x6000 in the same way and is resolved to null. Bit
    // 0x8000 of flags selects changedInstance instead of changed for the comparison.
    val summaryDefault = extra and 0x10
    val dirty = if (summaryDefault != 0) {
        dirtyVersion or 0x6000
    } else {
        dirtyVersion or (if (if ((flags and 0x8000) == 0) composer.changed(summary) else composer.changedInstance(summary)) 16384 else 8192)
    }
    val resolvedSummary: TintFilter?
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolvedSummary = summary
    } else {
        // Defaults are applied only on the executing path; when skipped, the restart block below
        // keeps the caller's original arguments.
        resolvedSummary = if (summaryDefault != 0) null else summary
        resolvedVersion = if (versionDefault != 0) 1 else resolvedVersion
        // Each slot is passed through unchanged, and 0x30000 marks renderLabeled's sixth slot,
        // which here is always null, as static.
        renderLabeled(
            releaseNotes, iconUrl, packageName, resolvedVersion, resolvedSummary, composer,
            (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000)
        )
    }
    // The restart block captures the resolved values plus the original flags and extra, so a
    // recomposition recomputes the same defaults.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DrawWithDefaultsRestart(releaseNotes, iconUrl, packageName, resolvedVersion, resolvedSummary, flags, extra)
    }
}

/**
 * Decodes JSON text into a LinkedHashMap whose values are plain Kotlin types, filled in the
 * iteration order of the decoded object. The top-level value must be an object; anything else
 * throws ClassCastException at the cast below.
 */
fun jsonToMap(data: String): LinkedHashMap<Any?, Any?> {
    val codec = JsonCodec.DEFAULT
    val decoded = codec.decode(JsonNodeSerializer.INSTANCE, data) as JsonNode
    val mappedContent = decoded as JsonObjectNode
    val rawMap = mappedContent.content
    val capacity = CollectionUtils.mapCapacity(rawMap.size)
    // Values pass through jsonElementToValue, so nested objects become maps, arrays become lists,
    // and numbers become Long or Double.
    val result = LinkedHashMap<Any?, Any?>(capacity)
    for (entry in rawMap.entries) {
        result[entry.key] = jsonElementToValue(entry.value as JsonNode)
    }
    return result
}

/**
 * Emits one node through the composer. It sets the node's properties from the arguments and
 * attaches a content-description semantics element when tagLabel is not null. statusCode uses the
 * same per-parameter slots as renderWithDefaults, and a slot given by the caller is not
 * recompared.
 */
fun renderLabeled(mainDescription: DrawSource, tagLabel: String?, contentDescription: ElementModifier, tagValue: Int, link: TintFilter?, composer: Composer, statusCode: Int) {
    composer.startRestartGroup(2075067909)
    // Bit 8 of statusCode selects an identity comparison (changedInstance) for mainDescription
    // instead of changed.
    var dirty = if ((statusCode and 6) == 0) {
        (if (if ((statusCode and 8) == 0) composer.changed(mainDescription) else composer.changedInstance(mainDescription)) 4 else 2) or statusCode
    } else {
        statusCode
    }
    if ((statusCode and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(tagLabel)) 32 else 16)
    }
    if ((statusCode and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 256 else 128)
    }
    if ((statusCode and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInt(tagValue)) 2048 else 1024)
    }
    if ((statusCode and 0x6000) == 0) {
        dirty = dirty or (if (if ((0x8000 and statusCode) == 0) composer.changed(link) else composer.changedInstance(link)) 16384 else 8192)
    }
    if ((0x30000 and statusCode) == 0) {
        // The sixth slot compares the constant null, so it only matters when a caller leaves the
        // slot unmarked.
        dirty = dirty or (if (composer.changed(null)) 131072 else 65536)
    }
    // 0x12493 adds slot 5 to the mask used in renderWithDefaults; 74898 is 0x12492, so skipping
    // needs bit 0 clear and all six unchanged bits set.
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty = Composer.EMPTY
        val finalDescription: ElementModifier
        // Each branch opens its own replaceable group with a distinct key, so switching between
        // labelled and unlabelled output replaces the group's content instead of mixing them.
        if (tagLabel != null) {
            composer.startReplaceableGroup(884096034)
            composer.startReplaceableGroup(5004770)
            // The label setter is rebuilt only when tagLabel's slot reads exactly 32 (changed) or
            // nothing was remembered yet.
            val labelChanged = (dirty and 0x70) == 32
            var propsObj = composer.rememberedValue()
            if (labelChanged || propsObj === empty) {
                propsObj = SemanticsLabelSetter(tagLabel, 13.toByte())
                composer.updateRememberedValue(propsObj)
            }
            val configureBuilder = propsObj as Callback1
            composer.end(false)
            val config = SemanticsConfig()
            configureBuilder.invoke(config)
            finalDescription = contentDescription.then(SemanticsElement(config))
            composer.end(false)
        } else {
            composer.startReplaceableGroup(884190429)
            composer.end(false)
            finalDescription = contentDescription
        }
        // The node factory is remembered once from NodeFactories.DEFAULT and never replaced
        // afterwards.
        composer.startReplaceableGroup(1849434622)
        var contentLambdaObj = composer.rememberedValue()
        if (contentLambdaObj === empty) {
            contentLambdaObj = NodeFactories.DEFAULT
            composer.updateRememberedValue(contentLambdaObj)
        }
        val content = contentLambdaObj as FunctionRef
        composer.end(false)
        val factory = content as Callback0
        composer.startReplaceableGroup(-1115894518)
        composer.startReplaceableGroup(1886828752)
        // Nodes can only be emitted when the composer's applier is a NodeApplier; any other
        // applier fails before startNode.
        if (composer.applier !is NodeApplier) {
            LowLevel.failInvalidApplier()
            throw NullPointerException()
        }
        // startNode must come before createNode or useNode, and composer.end(true) below closes
        // the node. The two end(false) calls that follow close the two replaceable groups opened
        // before it, in reverse order.
        composer.startNode()
        // A new node is created only while inserting; on later passes the existing node is reused
        // and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(NodeFactoryCall(factory, 0.toByte()))
        } else {
            composer.useNode()
        }

        CommonUtils.setNodeProperty(TaggedFunction(28.toByte()), composer, mainDescription)
        CommonUtils.setNodeProperty(TaggedFunction(29.toByte()), composer, finalDescription)

        // tagValue is boxed so it can be handed to the node setter with the same interface as the
        // object-valued properties.
        val depth = BoxedInt(tagValue)
        CommonUtils.setNodeProperty(NodeFieldSetter(0.toByte()), composer, depth)
        CommonUtils.setNodeProperty(NodeFieldSetter(1.toByte()), composer, link)
        CommonUtils.setNodeProperty(NodeFieldSetter(2.toByte()), composer, null)
        composer.end(true)
        composer.end(false)
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Captures the original statusCode so the restart reruns with the same caller-supplied
        // slot bits.
        scope.updateBlock = DrawLabeledRestart(mainDescription, tagLabel, contentDescription, tagValue, link, statusCode)
    }
}

/**
 * Turns a JSON node into plain values: null, a LinkedHashMap, an ArrayList, String, Boolean, Long,
 * or Double. For example, 3 becomes 3L, 2.5 becomes 2.5, and the quoted "3" stays the string "3".
 */
fun jsonElementToValue(element: JsonNode): Serializable? {
    if (element is JsonNullNode) return null
    if (element is JsonObjectNode) {
        val item = element as Map<*, *>
        val capacity = CollectionUtils.mapCapacity(item.size)
        val mappedContent = LinkedHashMap<Any?, Any?>(capacity)
        for (entry in item.entries) {
            mappedContent[entry.key] = jsonElementToValue(entry.value as JsonNode)
        }
        return mappedContent
    }
    if (element is JsonArrayNode) {
        val iterable = element as Iterable<*>
        val capacity = CollectionUtils.sizeOrDefault(iterable, 10)
        val list = ArrayList<Any?>(capacity)
        for (entry in iterable) {
            list.add(jsonElementToValue(entry as JsonNode))
        }
        return list
    }
    // Primitives are tried in a fixed order: quoted string, then boolean, then whole number, then
    // floating-point.
    if (element is JsonPrimitiveNode) {
        if (element.isString()) {
            return element.content()
        }

        // A non-string primitive that reads as a boolean is returned as Boolean before any numeric
        // parse is tried.
        if (JsonNodes.booleanOrNull(element) != null) return JsonNodes.booleanOrNull(element)

        var longValue: Long? = null
        // A JsonParseException from the long parse is swallowed, so content too large or
        // fractional for a Long falls through to the Double attempt.
        try {
            longValue = JsonNodes.longOrNull(element)
        } catch (e: JsonParseException) {
        }

        if (longValue == null) return element.content().toDoubleOrNull()
        return longValue
    }
    // Reached only by a JsonNode subtype outside the four handled kinds.
    throw NoWhenBranchMatchedException()
    return null
}

/**
 * Resolves the HostState from HostLocals.LOCAL whenever defaults must be computed, and remembers a
 * ContentState built from that host's snapshot. It then hands both to contentWithState together
 * with packageColor.
 */
fun provideThemeContent(releaseNotesColor: HostState, packageColor: Callback1, composer: Composer, state: Int) {
    var hostState = releaseNotesColor
    composer.startRestartGroup(1220373486)
    // 0x10 always marks packageColor's slot as unchanged, so that parameter never forces this
    // group to run.
    val dirty = state or 0x10
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        // Bit 0 of state with valid defaults keeps the passed-in host; otherwise the
        // releaseNotesColor argument is replaced by the value read from HostLocals.LOCAL.
        if ((state and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            hostState = composer.consume(HostLocals.LOCAL) as HostState
        }
        composer.endDefaults()
        // The ContentState is rebuilt from a fresh snapshot only when the host changes or nothing
        // is remembered yet, so it survives ordinary recompositions.
        val invalid = composer.changed(UnitValue.INSTANCE) or composer.changed(hostState)
        var persistedStatus = composer.rememberedValue()
        if (invalid || persistedStatus === Composer.EMPTY) {
            persistedStatus = ContentState(hostState.snapshot())
            composer.updateRememberedValue(persistedStatus)
        }
        // 384 (0x180) marks contentWithState's third slot, the content lambda, as static.
        contentWithState(hostState, persistedStatus as ContentState, packageColor, composer, 384)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ThemeContentRestart(hostState, packageColor, state, 20.toByte())
    }
}

/**
 * Reads the whole stream into memory and leaves it open.
 */
@Throws(IOException::class)
fun readAllBytes(stream: InputStream): ByteArray {
    val bufferSize = stream.available()
    // available() is only an initial size hint; at least 8192 bytes are reserved, and the buffer
    // grows as copyStream writes more.
    val outputBuffer = Math.max(8192, bufferSize)
    val byteArrayOutputStream = ByteArrayOutputStream(outputBuffer)
    copyStream(stream, byteArrayOutputStream)
    return byteArrayOutputStream.toByteArray()
}

/**
 * Remembers an EffectBlock built from props, state and content, and runs it through
 * ComposeEffects.runEffect. The block is rebuilt only when one of its inputs changes.
 */
fun contentWithState(
    props: HostState,
    state: ContentState,
    content: Callback1,
    composer: Composer,
    bundle: Int
) {
    composer.startRestartGroup(912823238)
    // Each argument is compared by identity (changedInstance), and only when the caller left its
    // slot bits clear.
    var dirty = if ((bundle and 6) == 0) (if (composer.changedInstance(props)) 4 else 2) or bundle else bundle
    if ((bundle and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
    }
    if ((bundle and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Rebuilt when state or props differ by identity, or when content's slot reads exactly 256
        // (changed); content is not compared again here.
        val invalid = composer.changedInstance(state) or ((dirty and 0x380) == 256) or composer.changedInstance(props)
        var effect = composer.rememberedValue()
        if (invalid || effect === Composer.EMPTY) {
            effect = EffectBlock(props, state, content, 26.toByte())
            composer.updateRememberedValue(effect)
        }
        // The effect receives props and state as its keys, so those values are passed again
        // alongside the remembered block.
        ComposeEffects.runEffect(props, state, effect as Callback1, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = StateContentRestart(13.toByte(), bundle, props, state, content)
    }
}

/**
 * Feeds the mapping to configureBlock in batches of at most 999 entries, preserving index order.
 * For example, 2000 entries produce calls with 999, 999 and 2 entries, and an empty mapping
 * produces no call.
 */
fun forEachChunked(mapping: IndexedMap, configureBlock: Callback1) {
    // One IndexedMap is reused for every batch and cleared after each callback, so configureBlock
    // must not keep a reference to it.
    val batchMap = IndexedMap(999)
    val size = mapping.size
    var count = 0
    for (i in 0 until size) {
        batchMap.put(mapping.keyAt(i), mapping.valueAt(i))
        count++
        if (count == 999) {
            configureBlock.invoke(batchMap)
            batchMap.clear()
            count = 0
        }
    }
    // Delivers the final partial batch, if any; a size that is an exact multiple of 999 sends no
    // empty batch.
    if (count > 0) {
        configureBlock.invoke(batchMap)
    }
}

/**
 * Same pattern as provideThemeContent, but the remembered MetricsState is keyed on strictMode and
 * the host, and the work goes to contentWithMetrics.
 */
fun showBadge(
    strictMode: Int?,
    state: HostState,
    composer: Callback1,
    bundle: Composer,
    flags: Int
) {
    var hostState = state
    bundle.startRestartGroup(-1408314671)
    // strictMode and composer are always compared by identity, and 0x10 fixes the state
    // parameter's slot as unchanged whatever the caller passed.
    val dirty = (if (bundle.changedInstance(strictMode)) 4 else 2) or flags or 0x10 or (if (bundle.changedInstance(composer)) 256 else 128)
    if (bundle.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        bundle.startDefaults()
        if ((flags and 1) != 0 && !bundle.defaultsInvalid()) {
            bundle.skipToGroupEnd()
        } else {
            // When defaults apply, the passed state is replaced by HostLocals.LOCAL, just as in
            // provideThemeContent.
            hostState = bundle.consume(HostLocals.LOCAL) as HostState
        }
        // Clears slot 1 (bits 0x70); only the composer lambda's slot (0x380) is then forwarded as
        // contentWithMetrics' third slot.
        val resolvedBundle = dirty and 0x70.inv()
        bundle.endDefaults()
        val invalid = bundle.changed(strictMode) or bundle.changed(hostState)
        var compositionState = bundle.rememberedValue()
        if (invalid || compositionState === Composer.EMPTY) {
            compositionState = MetricsState(hostState.snapshot())
            bundle.updateRememberedValue(compositionState)
        }
        // The lambda keeps its original slot position, so its change bits carry over without
        // shifting.
        contentWithMetrics(hostState, compositionState as MetricsState, composer, bundle, resolvedBundle and 0x380)
    } else {
        bundle.skipToGroupEnd()
    }
    val scope = bundle.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BadgeRestart(strictMode, hostState, composer, flags, 12.toByte())
    }
}

// Drops surplus leading zeroes after a sign when the part before the first '-' past the sign is long enough.
fun trimLeadingZeroes(length: Int, hostname: String): String {
    // Works only on strings at least length + 12 characters long whose first character is '+' or
    // '-'; anything else is returned unchanged.
    if (hostname.length >= length + 12) {
        var pointer = 0
        if (StringUtils.containsChar("+-", hostname[0])) {
            // Searches for '-' starting after the sign. Trimming is attempted only when that dash
            // sits at index 12 or later, that is, at least 11 characters follow the sign before
            // it.
            var delimiterIndex = StringUtils.indexOfChar(hostname, '-', 1, 4)
            if (delimiterIndex >= 12) {
                // Advances pointer over the run of '0' characters after the sign, leaving it on
                // the last leading zero, or at 0 if there is none.
                while (true) {
                    val next = pointer + 1
                    if (hostname[next] != '0') {
                        break
                    }
                    pointer = next
                }
                // Trims only when fewer than 12 characters remain from the last leading zero to
                // the dash. Example: "+00001234567890-x" has the dash at 15 and pointer 4; 15 - 4
                // = 11, so indexes 1 to 4 are removed and "+1234567890-x" remains. With a single
                // leading zero, pointer 1 gives 14 and nothing is removed.
                if (delimiterIndex - pointer < 12) {
                    // Keeps exactly the last 10 characters before the dash. Since delimiterIndex -
                    // 10 is at most pointer + 1, only leading zeros are ever removed.
                    delimiterIndex -= 10
                    return hostname.removeRange(1, delimiterIndex)
                }
                return hostname
            }
        }
    }
    return hostname
}

/**
 * Mirror of contentWithState for a MetricsState. Its EffectBlock uses tag 25 and its restart block
 * uses tag 12, so the two paths stay distinct.
 */
fun contentWithMetrics(
    state: HostState,
    qualifier: MetricsState,
    composer: Callback1,
    changed: Composer,
    flags: Int
) {
    changed.startRestartGroup(228371534)
    var dirty = if ((flags and 6) == 0) (if (changed.changedInstance(state)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (changed.changedInstance(qualifier)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        dirty = dirty or (if (changed.changedInstance(composer)) 256 else 128)
    }
    if (changed.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Rebuilt when the metrics state or host differs by identity, or when the lambda's slot
        // reads exactly 256.
        val invalid = changed.changedInstance(qualifier) or ((dirty and 0x380) == 256) or changed.changedInstance(state)
        var effect = changed.rememberedValue()
        if (invalid || effect === Composer.EMPTY) {
            effect = EffectBlock(state, qualifier, composer, 25.toByte())
            changed.updateRememberedValue(effect)
        }
        ComposeEffects.runEffect(state, qualifier, effect as Callback1, changed)
    } else {
        changed.skipToGroupEnd()
    }
    val scope = changed.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = StateContentRestart(12.toByte(), flags, state, qualifier, composer)
    }
}

/**
 * Unlike the other index checks, only the lower bound is checked here, and the message names the
 * operation.
 */
fun checkNonNegativeIndex(index: Int, operationName: String) {
    if (index < 0) {
        throw IndexOutOfBoundsException("Illegal index $index, $operationName expects only non-negative indices")
    }
}

/**
 * Text-field wrapper that resolves defaults and picks a text color from the focus state. It then
 * provides the selection colors and runs a remembered FieldContent lambda. In arg8, bits 0x40,
 * 0x80, 0x8000, 0x10000, 0x20000, 0x40000 and 0x80000 default fg, bg, url1, url2, isPlatform2,
 * url3 and url4.
 */
fun drawCard(
    platform: FieldValue,
    url: Callback1,
    mime: Modifier,
    isPlatform: Boolean,
    state: TextLook,
    fg: TrackedLambda?,
    bg: TrackedLambda?,
    platformId: ValueTransform,
    url1: KeyboardConfig,
    url2: ActionConfig,
    isPlatform2: Boolean,
    url3: Int,
    url4: Int,
    decode: FieldShape,
    options: FieldColors,
    composer: Composer,
    config: Int,
    customViews: Int,
    arg8: Int
) {
    var enabled = isPlatform
    var singleLine = isPlatform2
    var maxLines = url3
    var minLines = url4
    composer.startRestartGroup(2057288437)
    // platform is always compared, whatever the caller's slot bits say.
    var dirty = (if (composer.changed(platform)) 4 else 2) or config
    if ((config and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(url)) 32 else 16)
    }
    // 0x6c00 marks slots 3 and 4 as static, so those positions never count as changed.
    var dirtyStyle = (if ((config and 0x180) == 0) dirty or (if (composer.changed(mime)) 256 else 128) else dirty) or 0x6c00
    if ((config and 0x30000) == 0) {
        dirtyStyle = dirtyStyle or (if (composer.changed(state)) 131072 else 65536)
    }
    // A defaulted label marks its slot with 0x180000 and is resolved to null below.
    val labelDefault = arg8 and 0x40
    var label = fg
    if (labelDefault != 0) {
        dirtyStyle = dirtyStyle or 0x180000
    } else if ((config and 0x180000) == 0) {
        dirtyStyle = dirtyStyle or (if (composer.changedInstance(fg)) 1048576 else 524288)
    }
    val placeholderDefault = arg8 and 0x80
    var placeholder = bg
    if (placeholderDefault != 0) {
        dirtyStyle = dirtyStyle or 0xc00000
    } else if ((config and 0xc00000) == 0) {
        dirtyStyle = dirtyStyle or (if (composer.changedInstance(bg)) 8388608 else 4194304)
    }
    // 0x36000000 marks the top two slots of the first mask as static.
    val dirtyAll = dirtyStyle or 0x36000000
    // The second mask, customViews, starts with its first five slots fixed as static (0x6db6); a
    // defaulted keyboard adds slot 5 (0x36db6).
    var dirtyExtra = customViews or 0x6db6
    val keyboardDefault = arg8 and 0x8000
    var keyboard = url1
    if (keyboardDefault != 0) {
        dirtyExtra = 0x36db6 or customViews
    } else if ((0x30000 and customViews) == 0) {
        dirtyExtra = dirtyExtra or (if (composer.changed(url1)) 131072 else 65536)
    }
    val actionsDefault = arg8 and 0x10000
    var dirtyOptions = if (actionsDefault != 0) {
        dirtyExtra or 0x180000
    } else {
        dirtyExtra or (if (!composer.changed(url2)) 524288 else 1048576)
    }
    val singleLineDefault = arg8 and 0x20000
    if (singleLineDefault != 0) {
        dirtyOptions = dirtyOptions or 0xc00000
    } else if ((customViews and 0xc00000) == 0) {
        dirtyOptions = dirtyOptions or (if (!composer.changedBoolean(isPlatform2)) 4194304 else 8388608)
    }
    if ((customViews and 0x6000000) == 0) {
        // url3 is compared only when it is not defaulted; a defaulted url3 counts as unchanged
        // (33554432).
        dirtyOptions = dirtyOptions or (if ((arg8 and 0x40000) == 0 && composer.changedInt(url3)) 67108864 else 33554432)
    }
    val minLinesDefault = arg8 and 0x80000
    if (minLinesDefault == 0) {
        if ((customViews and 0x30000000) == 0) {
            dirtyOptions = dirtyOptions or (if (composer.changedInt(url4)) 536870912 else 268435456)
        }
    } else {
        dirtyOptions = dirtyOptions or 805306368
    }
    // The third mask begins with slot 0 static (6), then compares decode and options by equality.
    val dirtyLook = 6 or (if (composer.changed(decode)) 32 else 16) or (if (composer.changed(options)) 256 else 128)
    val actions: ActionConfig
    val transform: ValueTransform
    // Runs unless bit 0 is clear and every slot in all three masks reads unchanged or static
    // (0x12492492 for the ten-slot masks, 0x92 for the last).
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirtyOptions and 0x12492493) != 306783378 || (dirtyLook and 0x93) != 146)) {
        composer.startDefaults()
        // With bit 0 set and defaults still valid, the caller's values are kept as passed and
        // default computation is skipped.
        if ((config and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            transform = platformId
            actions = url2
        } else {
            var resolvedPlaceholder: TrackedLambda? = null
            if (labelDefault != 0) {
                label = null
            }
            if (placeholderDefault == 0) {
                resolvedPlaceholder = placeholder
            }
            transform = FieldDefaults.DEFAULT_TRANSFORM
            if (keyboardDefault != 0) {
                keyboard = KeyboardConfig.DEFAULT
            }
            actions = if (actionsDefault != 0) ActionConfig.DEFAULT else url2
            if (singleLineDefault != 0) {
                singleLine = false
            }
            placeholder = resolvedPlaceholder
            // The maxLines default depends on the already-resolved singleLine: 1 for a single-line
            // field, Int.MAX_VALUE otherwise.
            maxLines = if ((arg8 and 0x40000) != 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines
            minLines = if (minLinesDefault != 0) 1 else minLines
            // On this path enabled becomes true whatever isPlatform was; the passed value survives
            // only on the paths that skip default computation.
            enabled = true
        }
        composer.endDefaults()
        composer.startReplaceGroup(-502250010)
        val remembered = composer.rememberedValue()
        val tokenState = (if (remembered === Composer.EMPTY) ComposeHelpers.createInteractionSource(composer) else remembered) as InteractionTracker
        composer.end(false)
        composer.startReplaceGroup(1369277167)
        var baseColor = state.color()
        // When the style's color is exactly 16L, the color comes from options: disabled when not
        // enabled, otherwise focused or unfocused according to the interaction source's focus
        // state.
        if (baseColor == 16L) {
            val active = InteractionStates.collectIsFocusedAsState(tokenState, composer, 0).value as Boolean
            baseColor = if (!enabled) {
                options.disabledTextColor
            } else if (active) {
                options.focusedTextColor
            } else {
                options.unfocusedTextColor
            }
        }
        composer.end(false)

        // Only the resolved color is merged into the style; the other TextLook fields are passed
        // as zero or null.
        val updatedState = state.merge(TextLook(baseColor, 0L, null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777214))

        val lambda = FieldContent(mime, label, options, platform, url, enabled, updatedState, keyboard, actions, singleLine, maxLines, minLines, transform, tokenState, placeholder, decode)
        // Provides options.selectionColors to the remembered FieldContent lambda; 56 is the fixed
        // flag value used by every such provide call in this file.
        LocalProviders.provide(
            SelectionColorsLocal.LOCAL.provides(options.selectionColors),
            ComposeEffects.rememberLambda(-2094276683, lambda, composer),
            composer,
            56
        )
    } else {
        // On a skip, the transform and actions keep the caller's values so the restart block below
        // receives them unchanged.
        composer.skipToGroupEnd()
        transform = platformId
        actions = url2
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved values together with the three original masks,
        // so the next run recomputes defaults the same way.
        scope.updateBlock = FieldRestart(platform, url, mime, enabled, state, label, placeholder, transform, keyboard, actions, singleLine, maxLines, minLines, decode, options, config, customViews, arg8)
    }
}

fun stateToInt(state: WorkState): Int = when (state.ordinal) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    5 -> 5
    else -> throw NoWhenBranchMatchedException()
}

// keyboardOptions, keyboardActions and trailingIcon are null where a caller leaves them to their defaults (bits 0x4000-0x10000).
fun textFieldComposable(
    value: String,
    onValueChange: Callback1,
    modifier: Modifier,
    singleLine: Boolean,
    textStyle: TextLook,
    label: TrackedLambda?,
    placeholder: TrackedLambda?,
    leadingIcon: Callback2?,
    keyboardOptions: TextTransform?,
    keyboardActions: KeyboardConfig?,
    trailingIcon: ActionConfig?,
    isError: Boolean,
    maxLines: Int,
    minLines: Int,
    shape: FieldShape,
    colors: FieldColors,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // enabled starts as the singleLine argument, and resolvedMaxLines and resolvedMinLines start
    // from the arguments; the defaults branch may overwrite all three.
    var enabled = singleLine
    var resolvedMaxLines = maxLines
    var resolvedMinLines = minLines
    composer.startRestartGroup(1901501544)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // defaults bit 8 marks the singleLine slot static (0xc00); on the defaults path enabled then
    // becomes true.
    val singleLineDefault = defaults and 8
    if (singleLineDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(singleLine)) 2048 else 1024)
    }
    var dirtyStyle = dirty or 0x6000
    if ((changed and 0x30000) == 0) {
        dirtyStyle = dirtyStyle or (if (composer.changed(textStyle)) 131072 else 65536)
    }
    val labelDefault = defaults and 0x40
    var resolvedLabel = label
    if (labelDefault != 0) {
        dirtyStyle = dirtyStyle or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirtyStyle = dirtyStyle or (if (composer.changedInstance(label)) 1048576 else 524288)
    }
    val placeholderDefault = defaults and 0x80
    var resolvedPlaceholder = placeholder
    if (placeholderDefault != 0) {
        dirtyStyle = dirtyStyle or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirtyStyle = dirtyStyle or (if (composer.changedInstance(placeholder)) 8388608 else 4194304)
    }
    var dirtyIcons = dirtyStyle or 0x6000000
    val leadingDefault = defaults and 0x200
    if (leadingDefault != 0) {
        dirtyIcons = dirtyStyle or 0x36000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyIcons = dirtyIcons or (if (composer.changedInstance(leadingIcon)) 536870912 else 268435456)
    }
    // changed1 starts with its first four slots fixed as static (0xdb6); a defaulted
    // keyboardOptions adds slot 4 (0x6db6).
    var dirty1 = changed1 or 0xdb6
    val optionsDefault = defaults and 0x4000
    if (optionsDefault != 0) {
        dirty1 = changed1 or 0x6db6
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(keyboardOptions)) 16384 else 8192)
    }
    val actionsDefault = defaults and 0x8000
    if (actionsDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (!composer.changed(keyboardActions)) 65536 else 131072)
    }
    val trailingDefault = defaults and 0x10000
    if (trailingDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (!composer.changed(trailingIcon)) 524288 else 1048576)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (!composer.changedBoolean(isError)) 4194304 else 8388608)
    }
    if ((changed1 and 0x6000000) == 0) {
        // This slot is always marked unchanged (0x2000000) without any comparison, so maxLines
        // never triggers recomposition by itself.
        dirty1 = dirty1 or 0x2000000
    }
    val minLinesDefault = defaults and 0x80000
    if (minLinesDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInt(minLines)) 536870912 else 268435456)
    }
    val dirty2 = 6 or (if (composer.changed(shape)) 32 else 16) or (if (composer.changed(colors)) 256 else 128)
    // The execute check uses the same constants as drawCard, but over dirtyIcons, dirty1 and
    // dirty2.
    val resolvedActions: KeyboardConfig?
    val resolvedTrailing: ActionConfig?
    val resolvedOptions: TextTransform?
    val resolvedLeading: Callback2?
    if (composer.shouldExecute(dirtyIcons and 1, (dirtyIcons and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146)) {
        composer.startDefaults()
        // Keeps the caller's values for leadingIcon, keyboardOptions, trailingIcon and
        // keyboardActions when defaults need not be recomputed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedLeading = leadingIcon
            resolvedOptions = keyboardOptions
            resolvedTrailing = trailingIcon
            resolvedActions = keyboardActions
        } else {
            if (singleLineDefault != 0) {
                enabled = true
            }
            if (labelDefault != 0) {
                resolvedLabel = null
            }
            resolvedPlaceholder = if (placeholderDefault != 0) null else resolvedPlaceholder
            resolvedLeading = if (leadingDefault == 0) leadingIcon else null
            // keyboardOptions defaults to FieldDefaults.DEFAULT_TRANSFORM and keyboardActions to
            // KeyboardConfig.DEFAULT; a defaulted trailingIcon becomes ActionConfig.DEFAULT.
            resolvedOptions = if (optionsDefault != 0) FieldDefaults.DEFAULT_TRANSFORM else keyboardOptions
            resolvedActions = if (actionsDefault != 0) KeyboardConfig.DEFAULT else keyboardActions
            resolvedTrailing = if (trailingDefault != 0) ActionConfig.DEFAULT else trailingIcon
            // On the defaults path the maxLines argument is always replaced: isError true gives 1
            // and false gives Int.MAX_VALUE.
            resolvedMaxLines = if (isError) 1 else Int.MAX_VALUE
            // minLines falls back to 1 only when defaults bit 0x80000 is set.
            resolvedMinLines = if (minLinesDefault == 0) resolvedMinLines else 1
        }
        composer.endDefaults()
        composer.startReplaceGroup(1310051731)
        val rawSource = composer.rememberedValue()
        val interactionSource = (if (rawSource === Composer.EMPTY) ComposeHelpers.createInteractionSource(composer) else rawSource) as InteractionTracker
        composer.end(false)
        composer.startReplaceGroup(1981927842)
        // Same 16L color rule as drawCard, using colors and the remembered interaction source.
        var textColor = textStyle.color()
        if (textColor == 16L) {
            val focused = InteractionStates.collectIsFocusedAsState(interactionSource, composer, 0).value as Boolean
            textColor = if (!enabled) {
                colors.disabledTextColor
            } else if (focused) {
                colors.focusedTextColor
            } else {
                colors.unfocusedTextColor
            }
        }
        composer.end(false)

        // Merges only the resolved text color; every other TextLook field is left as zero or null.
        val finalTextStyle = textStyle.merge(TextLook(textColor, 0L, null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777214))

        val lambda = TextFieldContent(modifier, resolvedLabel, colors, value, onValueChange, enabled, finalTextStyle, resolvedActions, resolvedTrailing, isError, resolvedMaxLines, resolvedMinLines, resolvedOptions, interactionSource, resolvedPlaceholder, resolvedLeading, shape)
        LocalProviders.provide(
            SelectionColorsLocal.LOCAL.provides(colors.selectionColors),
            ComposeEffects.rememberLambda(1874034984, lambda, composer),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
        resolvedOptions = keyboardOptions
        resolvedActions = keyboardActions
        resolvedTrailing = trailingIcon
        resolvedLeading = leadingIcon
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Resolved values and the three original masks go into the restart block, so a later run
        // sees the same defaults.
        scope.updateBlock = TextFieldRestart(value, onValueChange, modifier, enabled, textStyle, resolvedLabel, resolvedPlaceholder, resolvedLeading, resolvedOptions, resolvedActions, resolvedTrailing, isError, resolvedMaxLines, resolvedMinLines, shape, colors, changed, changed1, defaults)
    }
}

// Reads title, author, date and text fields from an OLE "SummaryInformation" property set.
fun readSummaryInfo(dir: PackIndex): BookMetadata {
    // A missing summary stream yields empty metadata instead of an error.
    val data = dir.readByName("\u0005SummaryInformation") ?: return BookMetadata()

    // The header must start with the little-endian byte-order mark 0xFFFE and declare at least one
    // property set at offset 24; otherwise empty metadata is returned.
    if (LittleEndianReader.readUnsignedShort(data, 0) != 0xFFFE || LittleEndianReader.readInt(data, 24) < 1) return BookMetadata()

    // Offset of the first property section, read from byte 44 of the header.
    val dataOffset = LittleEndianReader.readInt(data, 44)
    val offsetMap = HashMap<Int, Int>()
    // The property count is clamped to 0 to 256, which bounds the loop even for a corrupt count.
    val limit = MathUtils.coerceIn(LittleEndianReader.readInt(data, dataOffset + 4), 0, 256)

    for (index in 0 until limit) {
        // Each directory entry is 8 bytes, a property id followed by its offset, starting 8 bytes
        // into the section.
        val pid = LittleEndianReader.readInt(data, dataOffset + 8 + (index shl 3))
        val rel = LittleEndianReader.readInt(data, dataOffset + 12 + (index shl 3))
        // Offsets are stored relative to the section start and are converted here to absolute
        // positions in data.
        offsetMap[pid] = rel + dataOffset
    }

    // The code page defaults to 1252 and is replaced only when property 1 exists and has type 2,
    // whose 16-bit value follows the 4-byte type field.
    var cp = 1252
    val cpOffset = offsetMap[1]
    if (cpOffset != null && LittleEndianReader.readInt(data, cpOffset) == 2) {
        cp = LittleEndianReader.readUnsignedShort(data, cpOffset + 4)
    }

    // Property 12 is used only when its type field is 64, which holds a 64-bit tick count.
    val fileTimeOffset = offsetMap[12]
    var dateVal: CalendarDate? = null
    if (fileTimeOffset != null && LittleEndianReader.readInt(data, fileTimeOffset) == 64) {
        // The low word is masked to unsigned so sign extension cannot corrupt the high 32 bits.
        val low = LittleEndianReader.readInt(data, fileTimeOffset + 4).toLong() and 0xFFFFFFFFL
        val high = LittleEndianReader.readInt(data, fileTimeOffset + 8).toLong() shl 32
        // The 100-nanosecond count since the year 1601 is turned into milliseconds and shifted by
        // 11644473600000 ms to the Unix epoch; zero or earlier timestamps leave the date unset.
        val timestamp = (low or high) / 10000L - 11644473600000L
        if (timestamp > 0L) {
            val instant = java.time.Instant.ofEpochMilli(timestamp)
            // The instant becomes a calendar date in Zone.BASE_ZONE, not the device's current
            // zone.
            val zoned = java.time.LocalDateTime.ofInstant(instant, Zone.BASE_ZONE.zoneId)
            dateVal = CalendarDate(zoned.toLocalDate())
        }
    }

    // Strings are read by property id: 2 for title, 4 for author, 5 for creator, and 6 for
    // lastModifiedBy with 3 as a fallback when 6 is absent or empty.
    val title = readPropertyString(offsetMap, data, cp, 2)
    val author = readPropertyString(offsetMap, data, cp, 4)
    val creator = readPropertyString(offsetMap, data, cp, 5)
    val lastModifiedBy = readPropertyString(offsetMap, data, cp, 6)
        ?: readPropertyString(offsetMap, data, cp, 3)

    var year: Int? = null
    var dateString: String? = null

    if (dateVal != null) {
        val localDate = dateVal.value
        // The date string is built as zero-padded year-month-day; for example, year 987, month 3,
        // day 5 gives "0987-03-05". The month comes from dateVal.month().ordinal plus 1.
        val yearPadded = localDate.year.toString().padStart(4, '0')
        val monthValue = (dateVal.month().ordinal + 1).toString().padStart(2, '0')
        val dayPadded = localDate.dayOfMonth.toString().padStart(2, '0')
        dateString = "$yearPadded-$monthValue-$dayPadded"
        year = localDate.year
    }

    // Fields this reader never fills are passed as null, and year and dateString stay null when no
    // valid timestamp was found.
    return BookMetadata(title, author, null, null, null, null, null, year, dateString, null, null, creator, lastModifiedBy, null)
}

/**
 * Lays out an outlined text field as one parent node holding up to eight child boxes tagged by
 * layout id: Leading, Trailing, Prefix, Suffix, Hint, TextField, Label and Supporting. The
 * remembered FieldMeasurePolicy positions them. offset and extra hold the change slots for the
 * parameters, and the optional boxes are emitted only when their lambdas are not null.
 */
fun outlinedFieldLayout(
    leadingIcon: Callback2,
    contentPadding: TrackedLambda?,
    detailBlock: TrackedLambda?,
    separator: TrackedLambda?,
    credit: TrackedLambda?,
    leadingAccessory: TrackedLambda?,
    trailing: TrackedLambda?,
    state: Boolean,
    textStyle: LabelPosition,
    insets: LabelProgress,
    placeholder: Callback1,
    contentDescription: TrackedLambda,
    heading: TrackedLambda?,
    colors: InsetValues,
    flags: Composer,
    offset: Int,
    extra: Int
) {
    // Alignments shared by the child boxes: icons are centered, and the other boxes are aligned to
    // the top start.
    val center = SharedKeys.CENTER
    val topStart = SharedKeys.TOP_START
    flags.startRestartGroup(753699262)
    val backgroundStyle = ModifierRoot.INSTANCE
    // Slot 0 tracks the fixed root modifier, so it reads changed only if that shared instance
    // differs.
    var dirty = if ((offset and 6) == 0) offset or (if (flags.changed(backgroundStyle)) 4 else 2) else offset
    if ((offset and 0x30) == 0) {
        dirty = dirty or (if (flags.changedInstance(leadingIcon)) 32 else 16)
    }
    if ((offset and 0x180) == 0) {
        dirty = dirty or (if (flags.changedInstance(contentPadding)) 256 else 128)
    }
    if ((offset and 0xc00) == 0) {
        dirty = dirty or (if (flags.changedInstance(detailBlock)) 2048 else 1024)
    }
    if ((offset and 0x6000) == 0) {
        dirty = dirty or (if (flags.changedInstance(separator)) 16384 else 8192)
    }
    if ((offset and 0x30000) == 0) {
        dirty = dirty or (if (flags.changedInstance(credit)) 131072 else 65536)
    }
    if ((offset and 0x180000) == 0) {
        dirty = dirty or (if (flags.changedInstance(leadingAccessory)) 1048576 else 524288)
    }
    if ((offset and 0xc00000) == 0) {
        dirty = dirty or (if (flags.changedInstance(trailing)) 8388608 else 4194304)
    }
    if ((offset and 0x6000000) == 0) {
        dirty = dirty or (if (flags.changedBoolean(state)) 67108864 else 33554432)
    }
    if ((offset and 0x30000000) == 0) {
        dirty = dirty or (if (flags.changed(textStyle)) 536870912 else 268435456)
    }
    // Bit 8 of extra selects changedInstance instead of changed when comparing insets.
    var dirty1 = if ((extra and 6) == 0) {
        extra or (if (if ((extra and 8) == 0) flags.changed(insets) else flags.changedInstance(insets)) 4 else 2)
    } else {
        extra
    }
    if ((extra and 0x30) == 0) {
        dirty1 = dirty1 or (if (flags.changedInstance(placeholder)) 32 else 16)
    }
    if ((extra and 0x180) == 0) {
        dirty1 = dirty1 or (if (flags.changedInstance(contentDescription)) 256 else 128)
    }
    if ((extra and 0xc00) == 0) {
        dirty1 = dirty1 or (if (flags.changedInstance(heading)) 2048 else 1024)
    }
    if ((extra and 0x6000) == 0) {
        dirty1 = dirty1 or (if (flags.changed(colors)) 16384 else 8192)
    }
    // Runs unless bit 0 is clear and every slot in both masks reads unchanged.
    if (flags.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
        // The icon padding is read from the composer and is also compared with changedFloat, so a
        // change in it rebuilds the measure policy.
        val spacingFactor = FieldSpacing.iconPadding(flags)
        val insetsBits = dirty1 and 0xe
        // The policy is rebuilt when the slots for placeholder, state, textStyle, insets or colors
        // read changed, or when spacingFactor differs.
        val policyChanged = ((dirty1 and 0x70) == 32) or ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70000000) == 536870912) or
            (insetsBits == 4 || (dirty1 and 8) != 0 && flags.changed(insets)) or ((dirty1 and 0xe000) == 16384) or flags.changedFloat(spacingFactor)
        var rememberedPolicy = flags.rememberedValue()
        val empty = Composer.EMPTY
        // Replacing the remembered policy keeps later composer passes consistent with the new
        // inputs.
        if (policyChanged || rememberedPolicy === empty) {
            val newPolicy = FieldMeasurePolicy(placeholder, state, textStyle, insets, colors, spacingFactor)
            flags.updateRememberedValue(newPolicy)
            rememberedPolicy = newPolicy
        }
        val measurePolicy = rememberedPolicy as FieldMeasurePolicy
        val layoutDirection = flags.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDir
        // Every node below follows the same order: read the key hash and locals, materialize the
        // modifier, start a reusable node, create or reuse it, then set policy, locals, composite
        // key and modifier, invoke the content, and end the node.
        val keyHash = flags.compoundKeyHash.hashCode()
        val locals = flags.currentLocals()
        val materialized = NodeUpdater.materialize(flags, backgroundStyle)
        flags.startReusableNode()
        val constructor = NodeConstructors.LAYOUT_NODE
        if (flags.inserting) {
            flags.createNode(constructor)
        } else {
            flags.useNode()
        }
        val setPolicy = NodeSetters.SET_MEASURE_POLICY
        CommonUtils.setNodeProperty(setPolicy, flags, measurePolicy)
        val setLocals = NodeSetters.SET_LOCALS
        CommonUtils.setNodeProperty(setLocals, flags, locals)
        val setKey = NodeSetters.SET_COMPOSITE_KEY
        // The composite key is written only when inserting or when it differs from the remembered
        // one, which avoids redundant writes on every pass.
        if (flags.inserting || !ObjectUtils.areEqual(flags.rememberedValue(), keyHash)) {
            ComposeHelpers.updateCompositeKey(keyHash, flags, keyHash, setKey)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        CommonUtils.setNodeProperty(setModifier, flags, materialized)
        // Shifting extra's slot for contentDescription down by 6 and masking with 0xe moves its
        // change bits into slot 0 of the lambda's own flags.
        contentDescription.invoke(flags, (dirty1 shr 6) and 0xe)
        val iconSize = ModifierDefaults.BASE
        // The Leading box exists only when separator is set; the empty replace group keeps group
        // structure stable when it is absent.
        if (separator != null) {
            flags.startReplaceGroup(2145628269)
            val boxModifier = ContextUtils.layoutId(backgroundStyle, "Leading").then(iconSize)
            val boxPolicy = BoxPolicies.measurePolicy(center, false)
            val boxHash = flags.compoundKeyHash.hashCode()
            val boxLocals = flags.currentLocals()
            val boxMaterialized = NodeUpdater.materialize(flags, boxModifier)
            flags.startReusableNode()
            if (flags.inserting) {
                flags.createNode(constructor)
            } else {
                flags.useNode()
            }
            CommonUtils.setNodeProperty(setPolicy, flags, boxPolicy)
            CommonUtils.setNodeProperty(setLocals, flags, boxLocals)
            if (flags.inserting || !ObjectUtils.areEqual(flags.rememberedValue(), boxHash)) {
                ComposeHelpers.updateCompositeKey(boxHash, flags, boxHash, setKey)
            }
            CommonUtils.setNodeProperty(setModifier, flags, boxMaterialized)
            // (dirty shr 12) and 0xe moves separator's slot (bits 13 to 15) into the lambda's slot
            // 0; the other children shift their own slot in the same way.
            separator.invoke(flags, (dirty shr 12) and 0xe)
            flags.end(true)
            flags.end(false)
        } else {
            flags.startReplaceGroup(2145874285)
            flags.end(false)
        }
        if (credit != null) {
            flags.startReplaceGroup(2145917003)
            val boxModifier = ContextUtils.layoutId(backgroundStyle, "Trailing").then(iconSize)
            val boxPolicy = BoxPolicies.measurePolicy(center, false)
            val boxHash = flags.compoundKeyHash.hashCode()
            val boxLocals = flags.currentLocals()
            val boxMaterialized = NodeUpdater.materialize(flags, boxModifier)
            flags.startReusableNode()
            if (flags.inserting) {
                flags.createNode(constructor)
            } else {
                flags.useNode()
            }
            CommonUtils.setNodeProperty(setPolicy, flags, boxPolicy)
            CommonUtils.setNodeProperty(setLocals, flags, boxLocals)
            if (flags.inserting || !ObjectUtils.areEqual(flags.rememberedValue(), boxHash)) {
                ComposeHelpers.updateCompositeKey(boxHash, flags, boxHash, setKey)
            }
            CommonUtils.setNodeProperty(setModifier, flags, boxMaterialized)
            credit.invoke(flags, (dirty shr 15) and 0xe)
            flags.end(true)
            flags.end(false)
        } else {
            flags.startReplaceGroup(2146164941)
            flags.end(false)
        }
        // Start and end padding follow the layout direction from colors. An icon on a side reduces
        // that side's padding by spacingFactor, and the result never goes below 0.
        var startPadding = Paddings.startPadding(colors, layoutDirection)
        var endPadding = Paddings.endPadding(colors, layoutDirection)
        if (separator != null) {
            startPadding -= spacingFactor
            if (startPadding < 0.0f) {
                startPadding = 0.0f
            }
        }
        if (credit != null) {
            endPadding -= spacingFactor
            if (endPadding < 0.0f) {
                endPadding = 0.0f
            }
        }
        if (leadingAccessory != null) {
            flags.startReplaceGroup(2146868920)
            // The Prefix box is at least 24 high, carries the start padding on its leading side,
            // and keeps 2 between itself and the text.
            val boxModifier = Paddings.paddingWithMask(Sizing.wrapHeight(Sizing.minHeightWithMask(ContextUtils.layoutId(backgroundStyle, "Prefix"), 24.0f, 0.0f, 2)), startPadding, 0.0f, 2.0f, 0.0f, 10)
            val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
            val boxHash = flags.compoundKeyHash.hashCode()
            val boxLocals = flags.currentLocals()
            val boxMaterialized = NodeUpdater.materialize(flags, boxModifier)
            flags.startReusableNode()
            if (flags.inserting) {
                flags.createNode(constructor)
            } else {
                flags.useNode()
            }
            CommonUtils.setNodeProperty(setPolicy, flags, boxPolicy)
            CommonUtils.setNodeProperty(setLocals, flags, boxLocals)
            if (flags.inserting || !ObjectUtils.areEqual(flags.rememberedValue(), boxHash)) {
                ComposeHelpers.updateCompositeKey(boxHash, flags, boxHash, setKey)
            }
            CommonUtils.setNodeProperty(setModifier, flags, boxMaterialized)
            leadingAccessory.invoke(flags, (dirty shr 18) and 0xe)
            flags.end(true)
            flags.end(false)
        } else {
            flags.startReplaceGroup(2147196621)
            flags.end(false)
        }
        if (trailing != null) {
            flags.startReplaceGroup(2147239866)
            val boxModifier = Paddings.paddingWithMask(Sizing.wrapHeight(Sizing.minHeightWithMask(ContextUtils.layoutId(backgroundStyle, "Suffix"), 24.0f, 0.0f, 2)), 2.0f, 0.0f, endPadding, 0.0f, 10)
            val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
            val boxHash = flags.compoundKeyHash.hashCode()
            val boxLocals = flags.currentLocals()
            val boxMaterialized = NodeUpdater.materialize(flags, boxModifier)
            flags.startReusableNode()
            if (flags.inserting) {
                flags.createNode(constructor)
            } else {
                flags.useNode()
            }
            CommonUtils.setNodeProperty(setPolicy, flags, boxPolicy)
            CommonUtils.setNodeProperty(setLocals, flags, boxLocals)
            if (flags.inserting || !ObjectUtils.areEqual(flags.rememberedValue(), boxHash)) {
                ComposeHelpers.updateCompositeKey(boxHash, flags, boxHash, setKey)
            }
            CommonUtils.setNodeProperty(setModifier, flags, boxMaterialized)
            trailing.invoke(flags, (dirty shr 21) and 0xe)
            flags.end(true)
            flags.end(false)
        } else {
            flags.startReplaceGroup(-2147401651)
            flags.end(false)
        }
        // The text area takes the start padding only when no prefix is present, and the end
        // padding only when no suffix is present, so each padding is applied once.
        val fieldModifier = Paddings.paddingWithMask(
            Sizing.wrapHeight(Sizing.minHeightWithMask(backgroundStyle, 24.0f, 0.0f, 2)),
            if (leadingAccessory == null) startPadding else 0.0f,
            0.0f,
            if (trailing == null) endPadding else 0.0f,
            0.0f,
            10
        )
        // The hint receives the same padded modifier as the text field so both line up, and its
        // slot is shifted by 3 and masked to 0x70 to land in the lambda's slot 1.
        if (contentPadding != null) {
            flags.startReplaceGroup(-2147031666)
            contentPadding.invokeWithModifier(ContextUtils.layoutId(backgroundStyle, "Hint").then(fieldModifier), flags, (dirty shr 3) and 0x70)
            flags.end(false)
        } else {
            flags.startReplaceGroup(-2146940371)
            flags.end(false)
        }
        // The text box uses a measure policy built with true as its second argument, unlike the
        // other boxes, which pass false.
        val textFieldModifier = ContextUtils.layoutId(backgroundStyle, "TextField").then(fieldModifier)
        val textFieldPolicy = BoxPolicies.measurePolicy(topStart, true)
        val textFieldHash = flags.compoundKeyHash.hashCode()
        val textFieldLocals = flags.currentLocals()
        val textFieldMaterialized = NodeUpdater.materialize(flags, textFieldModifier)
        flags.startReusableNode()
        if (flags.inserting) {
            flags.createNode(constructor)
        } else {
            flags.useNode()
        }
        CommonUtils.setNodeProperty(setPolicy, flags, textFieldPolicy)
        CommonUtils.setNodeProperty(setLocals, flags, textFieldLocals)
        if (flags.inserting || !ObjectUtils.areEqual(flags.rememberedValue(), textFieldHash)) {
            ComposeHelpers.updateCompositeKey(textFieldHash, flags, textFieldHash, setKey)
        }
        CommonUtils.setNodeProperty(setModifier, flags, textFieldMaterialized)
        // leadingIcon renders inside the TextField box; its slot is moved from bits 4 to 6 down to
        // slot 0.
        leadingIcon.invoke(flags, (dirty shr 3) and 0xe)
        flags.end(true)
        if (detailBlock != null) {
            flags.startReplaceGroup(-2146287790)
            // The progress reader is rebuilt when the insets slot reads changed (4), or when bit 8
            // is set and insets differs by identity.
            val progressChanged = !(insetsBits != 4 && ((dirty1 and 8) == 0 || !flags.changedInstance(insets)))
            var progressReader = flags.rememberedValue()
            if (progressChanged || progressReader === empty) {
                progressReader = LabelProgressReader(insets, 20.toByte())
                flags.updateRememberedValue(progressReader)
            }
            val readProgress = progressReader as Callback0
            // The Label box reads progress through a layer block, so progress is read lazily by
            // the layer instead of during composition.
            val labelModifier = ContextUtils.layoutId(Sizing.wrapHeight(Extensions.withLayer(backgroundStyle, LayerBlock(readProgress, 4.toByte()))), "Label").then(backgroundStyle)
            val labelPolicy = BoxPolicies.measurePolicy(topStart, false)
            val labelHash = flags.compoundKeyHash.hashCode()
            val labelLocals = flags.currentLocals()
            val labelMaterialized = NodeUpdater.materialize(flags, labelModifier)
            flags.startReusableNode()
            if (flags.inserting) {
                flags.createNode(constructor)
            } else {
                flags.useNode()
            }
            CommonUtils.setNodeProperty(setPolicy, flags, labelPolicy)
            CommonUtils.setNodeProperty(setLocals, flags, labelLocals)
            if (flags.inserting || !ObjectUtils.areEqual(flags.rememberedValue(), labelHash)) {
                ComposeHelpers.updateCompositeKey(labelHash, flags, labelHash, setKey)
            }
            CommonUtils.setNodeProperty(setModifier, flags, labelMaterialized)
            detailBlock.invoke(flags, (dirty shr 9) and 0xe)
            flags.end(true)
            flags.end(false)
        } else {
            flags.startReplaceGroup(-2145892819)
            flags.end(false)
        }
        if (heading != null) {
            flags.startReplaceGroup(-2145844304)
            // Supporting text sits below with padding 16, 4, 16, 0 and a minimum height of 16.
            val supportingModifier = Paddings.paddingValues(
                Sizing.wrapHeight(Sizing.minHeightWithMask(ContextUtils.layoutId(backgroundStyle, "Supporting"), 16.0f, 0.0f, 2)),
                InsetValues(16.0f, 4.0f, 16.0f, 0.0f)
            )
            val supportingPolicy = BoxPolicies.measurePolicy(topStart, false)
            val supportingHash = flags.compoundKeyHash.hashCode()
            val supportingLocals = flags.currentLocals()
            val supportingMaterialized = NodeUpdater.materialize(flags, supportingModifier)
            flags.startReusableNode()
            if (flags.inserting) {
                flags.createNode(constructor)
            } else {
                flags.useNode()
            }
            CommonUtils.setNodeProperty(setPolicy, flags, supportingPolicy)
            CommonUtils.setNodeProperty(setLocals, flags, supportingLocals)
            if (flags.inserting || !ObjectUtils.areEqual(flags.rememberedValue(), supportingHash)) {
                ComposeHelpers.updateCompositeKey(supportingHash, flags, supportingHash, setKey)
            }
            CommonUtils.setNodeProperty(setModifier, flags, supportingMaterialized)
            heading.invoke(flags, (dirty1 shr 9) and 0xe)
            flags.end(true)
            flags.end(false)
        } else {
            flags.startReplaceGroup(-2145508915)
            flags.end(false)
        }
        // Closes the parent layout node opened before the child boxes; every child was closed
        // before this point.
        flags.end(true)
    } else {
        flags.skipToGroupEnd()
    }
    val scope = flags.endRestartGroup()
    if (scope != null) {
        // Captures the original offset and extra so the restart reruns with the caller's slot
        // bits.
        scope.updateBlock = FieldLayoutRestart(leadingIcon, contentPadding, detailBlock, separator, credit, leadingAccessory, trailing, state, textStyle, insets, placeholder, contentDescription, heading, colors, offset, extra)
    }
}

// Reads a string property (type 30: code-page text, type 31: UTF-16) from a summary property set.
fun readPropertyString(offsets: HashMap<Int, Int>, data: ByteArray, codePage: Int, propertyId: Int): String? {
    // A missing property id yields null without touching data.
    val offset = offsets[propertyId]
    if (offset != null) {
        val start: Int = offset
        val type = LittleEndianReader.readInt(data, start)
        val text: String
        // Only types 30 and 31 are read; any other type yields null.
        if (type != 30) {
            if (type != 31) {
                return null
            }
            // The UTF-16 character count is clamped so the 2-byte reads never pass the end of
            // data.
            val length = MathUtils.coerceIn(LittleEndianReader.readInt(data, start + 4), 0, (data.size - start - 8) / 2)
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = LittleEndianReader.readUnsignedShort(data, start + 8 + (index shl 1)).toChar()
            }
            text = String(chars)
        } else {
            // Code-page text is decoded from the bytes after the 8-byte header, and its byte
            // length is clamped to what remains in data.
            text = ByteDecoder.decode(start + 8, data, start + 8 + MathUtils.coerceIn(LittleEndianReader.readInt(data, start + 4), 0, data.size - start - 8), codePage)
        }
        // Stops at the first NUL and trims whitespace; a result that is then empty counts as
        // absent.
        val trimmed = text.substringBefore('\u0000').trim()
        if (trimmed.length > 0) {
            return trimmed
        }
    }
    return null
}

/**
 * frameLayout is the change mask; the group runs when it is nonzero or bit 0 forces a run. The
 * effect is keyed on the current root view.
 */
fun installRootView(frameLayout: Int, composer: Composer) {
    composer.startRestartGroup(-1364567514)
    if (composer.shouldExecute(frameLayout and 1, frameLayout != 0)) {
        val rootView = (composer.consume(AndroidLocals.LOCAL_VIEW) as View).getRootView()
        // A different root view instance rebuilds the RootViewEffect, and the disposable effect
        // keyed on rootView restarts with it.
        val createKey = composer.changedInstance(rootView)
        var hookReference = composer.rememberedValue()
        if (createKey || hookReference === Composer.EMPTY) {
            hookReference = RootViewEffect(rootView, 1.toByte())
            composer.updateRememberedValue(hookReference)
        }
        ComposeEffects.disposableEffect(rootView, hookReference as Callback1, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RootViewRestart(frameLayout, 26.toByte())
    }
}

/**
 * Writes a BookRecord as a key-ordered map. Each timestamped field is a nested {"v", "t"} map, and
 * mapToBookRecord reads the same layout back.
 */
fun bookToMap(book: BookRecord): LinkedHashMap<*, *> {
    val key = Pair("key", book.key)
    val fileName = Pair("fileName", book.fileName)
    val size = Pair("size", book.size)
    val title = Pair("title", book.title)
    val author = Pair("author", book.author)

    // favorite, recent, read, finished and library share the value-plus-"t" layout so that each
    // field carries its own timestamp.
    val favorite = Pair("favorite", mapOf(Pair("v", book.favoriteValue), Pair("t", book.favoriteTime)))
    val recent = Pair("recent", mapOf(Pair("v", book.recent), Pair("t", book.recentTime)))
    val read = Pair("read", mapOf(Pair("v", book.readValue), Pair("t", book.readTime)))

    // progress is widened to Double and stays null when the record has none.
    val progress = book.progress?.toDouble()
    val position = Pair(
        "position",
        mapOf(
            Pair("progress", progress),
            Pair("page", book.page),
            Pair("pages", book.pages),
            Pair("cfi", book.cfi),
            Pair("t", book.positionTime)
        )
    )
    val finished = Pair("finished", mapOf(Pair("v", book.finished), Pair("t", book.finishedTime)))

    val libraryV = book.inLibrary
    val libraryMap = mapOf(Pair("v", libraryV), Pair("t", book.libraryTime))
    val library = Pair("library", libraryMap)

    val drive = Pair("drive", mapOf(Pair("id", book.driveId), Pair("cover", book.driveCover), Pair("t", book.driveTime)))

    // Each tag becomes name → {"on": flag, "t": time}, which mapToBookRecord reads back into
    // TagState.
    val mutableTags = LinkedHashMap<Any?, Any?>(CollectionUtils.mapCapacity(book.tags.size))
    for (entry in book.tags.entries) {
        val aVal = (entry.value as TagState).on
        val bVal = (entry.value as TagState).time
        val tuple = Pair("on", aVal)
        val timestampTuple = Pair("t", bVal)
        mutableTags[entry.key] = mapOf(tuple, timestampTuple)
    }
    val tags = Pair("tags", mutableTags)

    val args = arrayOf(
        key, fileName, size, title, author,
        favorite, recent, read, position, finished, library, drive, tags
    )
    // linkedMapOf keeps the insertion order of args, so keys come out in the order listed.
    return linkedMapOf(*args)
}

/**
 * Runs a decay animation from triggerSetup. Each step hands its value to FlingStep, which adds
 * consumed scroll to protocol.
 */
suspend fun animateFloat(
    spring: ScrollHandle,
    posterOrientation: Float,
    triggerSetup: AnimState,
    binder: DecaySpec,
    audioTaskUrl: FloatCallback
): Any {
    val protocol = FloatBox()
    // The animation is told whether it starts from a nonzero value.
    val flag = !((triggerSetup.value() as Number).toFloat() == 0.0f)

    val header = FlingStep(posterOrientation, protocol, spring, audioTaskUrl, 0.toByte())
    ReaderUtils.animateDecayState(triggerSetup, binder, flag, header)

    // Reports how much of posterOrientation the steps left unconsumed, along with the animation
    // state.
    return FlingResult(posterOrientation - protocol.value, triggerSetup)
}

/**
 * Inverse of annotationFromMap, using the same keys, with the update time stored under "t".
 */
fun annotationToMap(highlight: Highlight): LinkedHashMap<*, *> {
    val idPair = Pair("uid", highlight.uid)
    val bookIdPair = Pair("book", highlight.book)
    val kindPair = Pair("kind", highlight.kind)
    val pagePair = Pair("page", highlight.page)
    // percent is widened to Double before storage.
    val percentPair = Pair("percent", highlight.percent.toDouble())
    val typePair = Pair("type", highlight.type)
    val colorPair = Pair("color", highlight.color)
    val rectsPair = Pair("rects", highlight.rects)
    val textPair = Pair("text", highlight.text)
    val createdPair = Pair("created", highlight.created)
    val timestampPair = Pair("t", highlight.updated)
    val deletedPair = Pair("deleted", highlight.deleted)

    val map = linkedMapOf(*arrayOf(
        idPair, bookIdPair, kindPair, pagePair, percentPair, typePair,
        colorPair, rectsPair, textPair, createdPair, timestampPair, deletedPair
    ))
    return map
}

/**
 * Scrolls by delta, reports what was actually consumed, and stops the animation when the scroll is
 * interrupted or falls short.
 */
fun animateAndCancel(
    animScope: AnimScope,
    scrollHandle: ScrollHandle,
    onValue: FloatCallback,
    delta: Float
) {
    var newValue: Float
    try {
        newValue = scrollHandle.scrollBy(delta)
    } catch (ignored: CancellationException) {
        // A cancelled scroll stops the animation and reports 0 consumed.
        animScope.cancelAnimation()
        newValue = 0.0f
    }

    onValue.invoke(newValue)

    // A gap over 0.5 between request and result means the scroll hit a bound; for example, delta
    // 10 with 4 consumed cancels the animation.
    if (Math.abs(delta - newValue) > 0.5f) {
        animScope.cancelAnimation()
    }
}

/**
 * Reads two int arrays, each written as a count followed by the values. Below SDK 28, or for empty
 * input, it returns a holder with null.
 */
@Throws(IOException::class)
fun deserializeIntSet(value: ByteArray): NetworkRequestHolder {
    if (Build.VERSION.SDK_INT >= 28 && value.size != 0) {
        ByteArrayInputStream(value).use { inputStream ->
            ObjectInputStream(inputStream).use { objectStream ->
                val primaryCount = objectStream.readInt()
                val primarySet = IntArray(primaryCount)
                for (i: Int in 0 until primaryCount) {
                    primarySet[i] = objectStream.readInt()
                }
                // The second array follows the first in the stream.
                val auxCount = objectStream.readInt()
                val auxSet = IntArray(auxCount)
                for (i: Int in 0 until auxCount) {
                    auxSet[i] = objectStream.readInt()
                }
                // The arrays are handed over in reverse order of reading: the second array is
                // passed first.
                return NetworkRequests.fromArrays(auxSet, primarySet)
            }
        }
    }
    return NetworkRequestHolder(null)
}

/**
 * Animates state toward target. It accumulates consumed scroll in FloatBox and returns the
 * unconsumed part of available together with a copy of the state.
 */
suspend fun animateToTarget(
    scrollHandle: ScrollHandle,
    available: Float,
    target: Float,
    state: AnimState,
    spec: AnimSpec,
    onValue: Callback1
): Any {
    val consumed = FloatBox()
    // The value before the animation is kept so the final value can be clamped against it.
    val startValue = (state.value() as Number).toFloat()
    val animating = !((state.value() as Number).toFloat() == 0.0f)
    val step = FlingStep(target, consumed, scrollHandle, onValue, 1.toByte())
    ReaderUtils.animateStateTo(state, available, spec, animating, step)

    // clampToLimit keeps the final value from moving past startValue in its own direction; a start
    // value of 0 forces 0.
    val coerced = clampToLimit((state.value() as Number).toFloat(), startValue)
    return FlingResult(available - consumed.value, Helpers.copyState(state, 0.0f, coerced, 29))
}

/**
 * Formats with one decimal place and handles NaN and both infinities as words.
 */
fun formatFloat(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0.0f) "-Infinity" else "Infinity"
    }
    // Scales by 10 and rounds the fraction half up; 1.25 gives 12.5, which becomes 13 and then
    // "1.3". For negatives the fraction is not positive, so -1.25 stays -12 and gives "-1.2".
    val multiplied = value * 10.0f
    val integralPart = multiplied.toInt()
    val fractional = multiplied - integralPart
    val adjusted = if (fractional >= 0.5f) integralPart + 1 else integralPart
    return (adjusted / 10.0f).toString()
}

/**
 * Builds a new IOException whose message adds the canonical path and free space, and keeps the
 * original exception as its cause.
 */
fun describeInoperableFile(file: File, exception: IOException): IOException {
    val message = StringBuilder("Inoperable file:")
    // If canonicalPath throws, neither part is appended and only the failure note is added.
    try {
        message.append(" canonical[${file.canonicalPath}]")
            .append(" freeSpace[${file.freeSpace}]")
    } catch (ignored: IOException) {
        message.append(" failed to attach additional metadata")
    }
    return IOException(message.toString(), exception)
}

/**
 * Appends a ToggleElement built from the arguments to the base modifier.
 */
fun buildModifierContent(
    arg1: Boolean,
    arg2: InteractionTracker,
    secondFlag: Boolean,
    thirdBool: RoleSpec?,
    onEffect: Callback1
): Modifier {
    val composable = ToggleElement(arg1, arg2, secondFlag, thirdBool, onEffect)
    return ModifierDefaults.BASE.then(composable)
}

/**
 * Whatever the parent's existence, kind or permissions, every branch returns
 * describeInoperableFile(file, incomingIO).
 */
fun describeFileError(file: File, incomingIO: IOException): IOException {
    val parent = file.parentFile ?: return describeInoperableFile(file, incomingIO)
    if (!parent.exists()) return describeInoperableFile(file, incomingIO)

    if (parent.isFile) {
        return if (parent.canRead()) {
            if (parent.canWrite()) describeInoperableFile(file, incomingIO) else describeInoperableFile(file, incomingIO)
        } else if (parent.canWrite()) {
            describeInoperableFile(file, incomingIO)
        } else {
            describeInoperableFile(file, incomingIO)
        }
    }

    return if (parent.canRead()) {
        if (parent.canWrite()) describeInoperableFile(file, incomingIO) else describeInoperableFile(file, incomingIO)
    } else if (parent.canWrite()) {
        describeInoperableFile(file, incomingIO)
    } else {
        describeInoperableFile(file, incomingIO)
    }
}

/**
 * Builds a ClickableElement with mainContent as indication. The interaction handle is passed when
 * it is not null, and null otherwise.
 */
fun buildClickable(
    flagSwitch: Callback0,
    contentSwitch: InteractionHandle?,
    statusSwitch: RoleSpec,
    mainContent: IndicationSpec,
    extraFlag: Boolean
): Modifier {
    if (contentSwitch != null) {
        return ClickableElement(mainContent, null, contentSwitch, extraFlag, statusSwitch, flagSwitch)
    }
    if (contentSwitch == null) {
        return ClickableElement(mainContent, null, null, extraFlag, statusSwitch, flagSwitch)
    }

    val composedElement = ComposedClickable(flagSwitch, contentSwitch, statusSwitch, mainContent, extraFlag)
    return Clickables.composed(ModifierRoot.INSTANCE, composedElement)
}

/**
 * Message for a position check. It returns null after reporting a negative size when that report
 * returns, so callers may receive null.
 */
fun outOfBoundsMessage(index: Int, size: Int, labelDesc: String): String? {
    if (index < 0) {
        val errorMessage = CommonUtils.formatLenient("%s (%s) must not be negative", labelDesc, index)
        return errorMessage
    }

    if (size < 0) {
        val message = CommonUtils.withPrefix(size, "negative size: ")
        Logger2.illegalArgument(message)
        return null
    }

    val detailedMessage = CommonUtils.formatLenient("%s (%s) must not be greater than size (%s)", labelDesc, index, size)
    return detailedMessage
}

/**
 * Caps text at 5000 characters. If char 4999 is a high surrogate followed by a low surrogate, the
 * cut moves to 4999 so the pair is not split.
 */
fun truncateSequence(text: CharSequence): CharSequence {
    if (text.length <= 5000) return text
    if (text.get(4999).isHighSurrogate() && text.get(5000).isLowSurrogate()) {
        return text.subSequence(0, 4999)
    }
    return text.subSequence(0, 5000)
}

/**
 * Any throwable from parsing or mapping becomes null, as in parseAnnotation.
 */
fun parseBookRecord(json: String): BookRecord? {
    val result = try {
        val map = jsonToMap(json)
        mapToBookRecord(map)
    } catch (t: Throwable) {
        Failure(t)
    }
    return if (result is Failure) null else result as BookRecord?
}

/**
 * Launches TaskBody on holderId with originClient, registers TaskCompletion for when the job ends,
 * and returns a binding of the task and the job.
 */
fun startTaskHolder(
    holderId: ScopeHandle,
    originClient: CoroutineCtx,
    taskId: TaskSignal,
    scopedController: Callback2
): TaskBinding {
    val job = CommonUtils.launchJob(holderId, originClient, null, TaskBody(scopedController, taskId, null, 1.toByte()), 2)
    job.invokeOnCompletion(TaskCompletion(taskId, 1.toByte()))
    return TaskBinding(taskId, job, 23.toByte())
}

/**
 * Only "key" is required; every other field tolerates absence and falls back to null, 0, false or
 * an empty map.
 */
fun mapToBookRecord(map: Map<*, *>): BookRecord? {
    val key = map["key"] as? String ?: return null

    val favorite = getMapOrEmpty(map, "favorite")
    val recent = getMapOrEmpty(map, "recent")
    val read = getMapOrEmpty(map, "read")
    val position = getMapOrEmpty(map, "position")
    val finished = getMapOrEmpty(map, "finished")
    val library = getMapOrEmpty(map, "library")
    val drive = getMapOrEmpty(map, "drive")

    val tagsMap = getMapOrEmpty(map, "tags")
    val tagsList = ArrayList<Pair<String, TagState>>()

    // Tag entries whose name is not a String or whose value is not a map are skipped.
    for ((tagName, entry) in tagsMap) {
        val entryMap = entry as? Map<*, *>
        if (entryMap != null) {
            val name = tagName as? String
            if (name != null) {
                // A tag is on only for a Boolean true value.
                val active = ObjectUtils.areEqual(entryMap["on"], true)
                val t = getLongOrZero(entryMap, "t")
                val tuple = TagState(active, t)
                tagsList.add(Pair(name, tuple))
            }
        }
    }
    val tags = tagsList.toMap()

    // recent and finished are true only for a Boolean true, while library["v"] stays a nullable
    // Boolean, so a missing value remains null.
    return BookRecord(
        key,
        map["fileName"] as? String,
        getLongOrZero(map, "size"),
        map["title"] as? String,
        map["author"] as? String,
        (favorite["v"] as? Number)?.toLong(),
        getLongOrZero(favorite, "t"),
        ObjectUtils.areEqual(recent["v"], true),
        getLongOrZero(recent, "t"),
        (read["v"] as? Number)?.toLong(),
        getLongOrZero(read, "t"),
        (position["progress"] as? Number)?.toFloat(),
        (position["page"] as? Number)?.toInt(),
        (position["pages"] as? Number)?.toInt(),
        position["cfi"] as? String,
        getLongOrZero(position, "t"),
        ObjectUtils.areEqual(finished["v"], true),
        getLongOrZero(finished, "t"),
        library["v"] as? Boolean,
        getLongOrZero(library, "t"),
        drive["id"] as? String,
        drive["cover"] as? String,
        getLongOrZero(drive, "t"),
        tags
    )
}

// Returns the context class loader of the shared "GmsDynamite" thread, creating the thread if needed.
@Synchronized
fun getSharedClassLoader(): ClassLoader? {
    // Once a non-null loader is cached it is returned at once; otherwise the thread is looked up
    // or created, and its context class loader is read.
    var result = sharedClassLoader
    if (result == null) {
        var thread = loaderThread
        result = null
        // The thread is searched for only if no earlier call found one.
        if (thread == null) {
            val group = Looper.getMainLooper().thread.threadGroup
            if (group == null) {
                thread = null
            } else {
                // Searching and creating the thread run under the lock of Void::class.java, so
                // separate lookups cannot each start a thread.
                synchronized(Void::class.java) {
                    thread = findOrStartDynamiteThread(group)
                }
            }
            loaderThread = thread
        }

        val current = thread
        if (current != null) {
            // The loader is read while holding the thread's monitor, and a SecurityException is
            // logged and leaves the result null.
            synchronized(current) {
                try {
                    result = loaderThread!!.contextClassLoader
                } catch (exception: SecurityException) {
                    Log.w(
                        "DynamiteLoaderV2CL",
                        StringBuilder(41 + exception.message.toString().length)
                            .append("Failed to get thread context classloader ")
                            .append(exception.message)
                            .toString()
                    )
                }
            }
        }
        // Null is also stored, so the next call repeats the loader read but reuses loaderThread.
        sharedClassLoader = result
    }
    return result
}

/**
 * Finds the "dynamiteLoader" thread group under group, creating it if missing, then finds or
 * starts the named loader thread inside it.
 */
private fun findOrStartDynamiteThread(group: ThreadGroup): Thread? {
    var thread: Thread? = null
    try {
        // activeGroupCount is an estimate; enumerate fills as many entries as it finds.
        val bufferSize = group.activeGroupCount()
        val subGroups = arrayOfNulls<ThreadGroup>(bufferSize)
        group.enumerate(subGroups)
        var dynamiteGroup: ThreadGroup? = null
        for (index in 0 until bufferSize) {
            val current = subGroups[index]!!
            if ("dynamiteLoader" == current.name) {
                dynamiteGroup = current
                break
            }
        }

        // A missing group is created as a child of group.
        if (dynamiteGroup == null) {
            dynamiteGroup = ThreadGroup(group, "dynamiteLoader")
        }

        val activeCount = dynamiteGroup.activeCount()
        val threadBuffer = arrayOfNulls<Thread>(activeCount)
        dynamiteGroup.enumerate(threadBuffer)

        for (index in 0 until activeCount) {
            val current = threadBuffer[index]!!
            if ("GmsDynamite" == current.name) {
                thread = current
                break
            }
        }

        // The loader thread is started only when none with that name exists in the group.
        if (thread == null) {
            val newThread = DynamiteThread(dynamiteGroup, "GmsDynamite")
            thread = newThread
            // A newly created thread starts with a null context class loader.
            newThread.contextClassLoader = null
            newThread.start()
        }
    } catch (exception: SecurityException) {
        // A SecurityException is logged, and the thread found so far, possibly null, is returned.
        Log.w(
            "DynamiteLoaderV2CL",
            StringBuilder(39 + exception.message.toString().length)
                .append("Failed to enumerate thread/threadgroup ")
                .append(exception.message)
                .toString()
        )
    }
    return thread
}

/**
 * Reads a count, then that many (URI string, boolean) pairs, into an insertion-ordered set.
 */
@Throws(IOException::class)
fun deserializeUris(data: ByteArray): LinkedHashSet<UriTrigger> {
    val output = LinkedHashSet<UriTrigger>()
    // Empty input yields an empty set without opening a stream.
    if (data.isEmpty()) return output

    ByteArrayInputStream(data).use { inputStream ->
        try {
            ObjectInputStream(inputStream).use { objectInputStream ->
                val count = objectInputStream.readInt()
                var index = 0
                while (index < count) {
                    // Each record stores its URI as UTF text, then its boolean flag.
                    val uri = Uri.parse(objectInputStream.readUTF())
                    val isWriteable = objectInputStream.readBoolean()
                    val record = UriTrigger(isWriteable, uri)
                    output.add(record)
                    index++
                }
            }
        } catch (e: IOException) {
            // An IOException during reading is printed, and the records read before it are still
            // returned.
            e.printStackTrace()
        }
    }
    return output
}

/**
 * Reports through Logger2.illegalArgument, formatting the value into messagePart only on failure.
 */
fun requireIntArgument(value: Int, messagePart: String, condition: Boolean) {
    if (!condition) {
        val errorMessage = CommonUtils.formatLenient(messagePart, value)
        Logger2.illegalArgument(errorMessage)
    }
}

fun requireLongArgument(value: Long, messagePart: String, condition: Boolean) {
    if (!condition) {
        val errorMessage = CommonUtils.formatLenient(messagePart, value)
        Logger2.illegalArgument(errorMessage)
    }
}

fun requireObjectArgument(value: Any?, messagePart: String, condition: Boolean) {
    if (!condition) {
        val errorMessage = CommonUtils.formatLenient(messagePart, value)
        Logger2.illegalArgument(errorMessage)
    }
}

/**
 * The message is passed as given, without formatting.
 */
fun requireStringArgument(message: String, condition: Boolean) {
    if (!condition) {
        Logger2.illegalArgument(message)
    }
}

/**
 * Throws directly with a fixed text instead of going through Logger2.
 */
fun requireState(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException("Failed requirement.")
    }
}

/**
 * Two values are substituted into messagePart in order: leading, then trailing.
 */
fun requireWithTwoArgs(condition: Boolean, messagePart: String, leading: Any?, trailing: Serializable?) {
    if (!condition) {
        val errorMessage = CommonUtils.formatLenient(messagePart, leading, trailing)
        Logger2.illegalArgument(errorMessage)
    }
}
