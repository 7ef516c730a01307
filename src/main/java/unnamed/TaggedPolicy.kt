/*
 * One class, told apart only by its byte tag, serves as many small interfaces at once. A few of
 * its methods do real work, while most return a fixed value or do nothing whatever the argument.
 * Only toString reads the tag, so the shared TAG_ instances answer every other call alike. The
 * companion builds a DataStore, builds gradient brushes whose offsets are two floats packed into
 * one Long, and reads the cover-size setting. The instance side merges protobuf unknown fields
 * recursively, renders a draw layer into a Bitmap through an ImageReader, and opens SQLite files.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.media.Image
import android.media.ImageReader
import android.os.Looper
import android.webkit.WebView
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

public class TaggedPolicy(@JvmField public val tag: Byte) : EqualityPolicy, ExecutorComponentFactory,
    WebViewProviderFactoryContract, LayerSnapshot, SettingsStore, PathLookup, TextBoundaryResolver, TagHandler, DatabaseOpener {

    /**
     * These are shared instances whose tags only affect toString, where 10 is the one value given
     * its own name.
     */
    public companion object {
        @JvmField
        public val EMPTY_STRINGS: Array<String> = emptyArray()

        @JvmField
        public val TAG_1: TaggedPolicy = TaggedPolicy(1)
        @JvmField
        public val TAG_2: TaggedPolicy = TaggedPolicy(2)
        @JvmField
        public val TAG_4: TaggedPolicy = TaggedPolicy(4)
        @JvmField
        public val TAG_6: TaggedPolicy = TaggedPolicy(6)
        @JvmField
        public val TAG_7: TaggedPolicy = TaggedPolicy(7)
        @JvmField
        public val TAG_8: TaggedPolicy = TaggedPolicy(8)
        @JvmField
        public val TAG_9: TaggedPolicy = TaggedPolicy(9)
        @JvmField
        public val TAG_10: TaggedPolicy = TaggedPolicy(10)
        @JvmField
        public val TAG_12: TaggedPolicy = TaggedPolicy(12)
        @JvmField
        public val TAG_13: TaggedPolicy = TaggedPolicy(13)
        @JvmField
        public val TAG_14: TaggedPolicy = TaggedPolicy(14)
        @JvmField
        public val TAG_15: TaggedPolicy = TaggedPolicy(15)
        @JvmField
        public val TAG_16: TaggedPolicy = TaggedPolicy(16)
        @JvmField
        public val TAG_17: TaggedPolicy = TaggedPolicy(17)
        @JvmField
        public val TAG_18: TaggedPolicy = TaggedPolicy(18)
        @JvmField
        public val TAG_19: TaggedPolicy = TaggedPolicy(19)

        /**
         * Bit 8 of mask throws away the given scope and builds one from
         * BackgroundDispatcher.DEFAULT combined with JobFactory.supervisor(). Without that bit,
         * scope must be non-null or the !! below throws.
         */
        @JvmStatic
        public fun createDataStore(
            serializer: StoreSerializer,
            scope: StoreScope?,
            fileProducer: FileProducer,
            mask: Int
        ): DataStoreInstance {
            var storeScope = scope
            if ((mask and 8) != 0) {
                val dispatcher = BackgroundDispatcher.DEFAULT
                val supervisor = JobFactory.supervisor()
                storeScope = ScopeFactory.create(ContextUtils.combine(dispatcher, supervisor))
            }
            var context = storeScope!!.context
            val storage = FileStorage(serializer, fileProducer)
            // The store needs a job of its own in its context.
            if (context.get(JobElement.KEY) == null) {
                context = context.plus(RuntimeHelpers.newJob())
            }
            val corruptionHandler = TaggedHandler(8)
            val migrations = EmptyList.INSTANCE
            // Concatenating the empty list with itself still gives an empty list, and that list is
            // what the single init task receives.
            val combined = CollectionUtils.concatenate(migrations, migrations)
            val initTasks = ListFactory.singleton(TaggedTask(combined, null, 29))
            return DataStoreInstance(storage, initTasks, corruptionHandler, context)
        }

        /**
         * Each stop is read as (offset, colour): second is cast to ComposeColor and first to
         * Number, so a stop of any other shape throws ClassCastException. Both lists keep stop
         * order, so stops (0 to red, 0.5 to blue) give colours [red, blue] and offsets [0.0, 0.5].
         * start and end are passed on already packed.
         */
        @JvmStatic
        public fun linearGradientFromStops(stops: Array<Pair2<*, *>>, start: Long, end: Long): LinearBrush {
            val colors = ArrayList<ComposeColor>(stops.size)
            for (stop in stops) {
                colors.add(stop.second as ComposeColor)
            }
            val offsets = ArrayList<Float>(stops.size)
            for (stop in stops) {
                offsets.add((stop.first as Number).toFloat())
            }
            return LinearBrush(colors, offsets, start, end, 0)
        }

        /**
         * Bit 2 of mask picks the unspecified centre, and otherwise the centre is 0L, which packs
         * x and y both as 0.0f. Bit 4 makes the radius infinite, so mask 6 ignores radius
         * entirely. No offsets are passed.
         */
        @JvmStatic
        public fun radialGradientOfColors(colors: List<*>, radius: Float, mask: Int): RadialBrush {
            // 9205357640488583168 is the packed unspecified offset.
            val center = if ((mask and 2) != 0) 9205357640488583168L else 0L
            val effectiveRadius = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else radius
            return RadialBrush(colors, null, center, effectiveRadius, 0)
        }

        @JvmStatic
        public fun radialGradient(stops: Array<Pair2<*, *>>, center: Long, radius: Float, mask: Int): RadialBrush {
            // These are the same mask bits as in radialGradientOfColors, except that a clear bit 2
            // keeps the caller's center. The stops are split as in linearGradientFromStops.
            val effectiveCenter = if ((mask and 2) != 0) 9205357640488583168L else center
            val effectiveRadius = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else radius
            val colors = ArrayList<ComposeColor>(stops.size)
            for (stop in stops) {
                colors.add(stop.second as ComposeColor)
            }
            val offsets = ArrayList<Float>(stops.size)
            for (stop in stops) {
                offsets.add((stop.first as Number).toFloat())
            }
            return RadialBrush(colors, offsets, effectiveCenter, effectiveRadius, 0)
        }

        /**
         * The stored "coverSize" int, 2 by default, picks a DefaultMode by ordinal. Any value
         * outside the entries, such as -1 or one past the last, falls back to NORMAL instead of
         * throwing.
         */
        @JvmStatic
        public fun coverSize(): DefaultMode {
            val store = AppSettings.settings
            val index = store.getInt("coverSize", 2)
            return if (index >= 0 && index < DefaultMode.entries.size) {
                DefaultMode.entries[index]
            } else {
                DefaultMode.NORMAL
            }
        }

        /** linearGradientOfColors under the name the library cards use. */
        @JvmStatic
        public fun fromListDefaultRange(colors: List<*>): LinearBrush = linearGradientOfColors(colors)

        /** A vertical gradient of colours from startY (bit 2 of mask: 0) to the bottom. */
        @JvmStatic
        public fun createBatchFromList(colors: List<*>, startY: Float, mask: Int): LinearBrush {
            val start = if ((mask and 2) != 0) 0.0f else startY
            // With startY 12f and bit 2 clear, start holds the raw bits of 12f in its low half,
            // with x at 0. The 0xffffffff mask stops a negative float's sign bit from spreading
            // into the high, x half when Int.toLong sign-extends.
            return LinearBrush(colors, null, start.toRawBits().toLong() and 0xffffffffL, Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL, 0)
        }

        @JvmStatic
        public fun linearGradientOfColors(colors: List<*>): LinearBrush {
            // Offsets are packed with x in the high and y in the low 32 bits; x stays 0.
            val start = 0.0f.toRawBits().toLong() and 0xffffffffL
            val end = Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL
            return LinearBrush(colors, null, start, end, 0)
        }

        @JvmStatic
        public fun linearGradient(stops: Array<Pair2<*, *>>, startY: Float, endY: Float, mask: Int): LinearBrush {
            // Bit 2 of mask resets startY to 0 and bit 4 resets endY to +infinity, so mask 6
            // ignores both values given. Both ends are packed as x 0 with y in the low 32 bits,
            // and a copy of stops is handed on.
            val start = if ((mask and 2) != 0) 0.0f else startY
            val end = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endY
            return linearGradientFromStops(
                Arrays.copyOf(stops, stops.size),
                start.toRawBits().toLong() and 0xffffffffL,
                end.toRawBits().toLong() and 0xffffffffL
            )
        }
    }

    public override fun formatValue(dimensionName: String, value: String?, unit: String?): String? {
        return null
    }

    /**
     * The shared DEFAULT store is matched by identity and is not written here. The first call on a
     * message attaches a fresh mutable store with arrays of 8, and later calls return that same
     * store. message must be a GeneratedMessageLite or the cast throws.
     */
    public fun getMutableUnknownFields(message: Any): UnknownFieldStore {
        val liteMessage = message as GeneratedMessageLite
        var unknownFields = liteMessage.unknownFields
        if (unknownFields === UnknownFieldStore.DEFAULT) {
            unknownFields = UnknownFieldStore(0, IntArray(8), arrayOfNulls<Any>(8), true)
            liteMessage.unknownFields = unknownFields
        }
        return unknownFields
    }

    /**
     * Reads one field whose tag the reader already holds and stores it in target under fieldNumber
     * shl 3 or wire type, the protobuf tag layout. For example, tag 26 is field 3 with wire type
     * 2, length-delimited. The method returns true to keep reading and false only when an
     * end-group tag closes the current group; target must be an UnknownFieldStore.
     */
    @Throws(IOException::class)
    public fun mergeField(depth: Int, reader: FieldReader, target: Any): Boolean {
        val input = reader.input as CodedInput
        val fieldTag = reader.tag
        val fieldNumber = fieldTag ushr 3
        // The low three bits of a tag carry the wire type.
        when (fieldTag and 7) {
            0 -> {
                reader.requireWireType(0)
                val value = input.readInt64()
                (target as UnknownFieldStore).store(fieldNumber shl 3, value)
                return true
            }
            1 -> {
                reader.requireWireType(1)
                val value = input.readFixed64()
                (target as UnknownFieldStore).store(fieldNumber shl 3 or 1, value)
                return true
            }
            2 -> {
                val bytes = reader.readBytes()
                (target as UnknownFieldStore).store(fieldNumber shl 3 or 2, bytes)
                return true
            }
            // A start-group field gathers its nested fields into a new store by calling mergeField
            // again until the matching end-group returns false or input ends, which
            // readFieldNumber signals with Int.MAX_VALUE. Depth rises by one per level, and
            // reaching 100 throws.
            3 -> {
                val group = UnknownFieldStore(0, IntArray(8), arrayOfNulls<Any>(8), true)
                val startTag = fieldNumber shl 3
                val endTag = startTag or 4
                val nestedDepth = depth + 1
                if (nestedDepth >= 100) {
                    throw InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                while (reader.readFieldNumber() != Int.MAX_VALUE && mergeField(nestedDepth, reader, group)) {
                }
                // The loop must stop on this field's own end-group tag. For example, group field 5
                // opens with tag 43 and must close with 44, so input that ends early or closes
                // another group throws.
                if (endTag != reader.tag) {
                    throw InvalidMessageException("Protocol message end-group tag did not match expected tag.")
                }
                // The group is frozen only after all its fields are read and before it becomes
                // reachable from target.
                if (group.isMutable) {
                    group.isMutable = false
                }
                (target as UnknownFieldStore).store(startTag or 3, group)
                return true
            }
            4 -> {
                // At depth 0 there is no open group for an end-group tag to close, so it throws.
                // Inside a group, returning false ends the enclosing group's read loop.
                if (depth == 0) {
                    throw InvalidMessageException("Protocol message end-group tag did not match expected tag.")
                }
                return false
            }
            5 -> {
                reader.requireWireType(5)
                val value = input.readFixed32()
                (target as UnknownFieldStore).store(fieldNumber shl 3 or 5, value)
                return true
            }
            else -> throw InvalidMessageException.invalidWireType()
        }
    }

    /**
     * This query answers false for every flag, including null.
     */
    public override fun hasFlag(flag: String?): Boolean {
        return false
    }

    /**
     * This query answers true for every key.
     */
    public override fun isEnabled(key: String): Boolean {
        return true
    }

    /**
     * Moves the writer forward by i and reports 0, ignoring root and s.
     */
    public override fun handleVoidTag(tag: BufferWriter, i: Int, root: Any?, s: Int): Int {
        tag.advance(i)
        return 0
    }

    public override fun isFeatureEnabled(feature: String): Boolean {
        return false
    }

    /**
     * The key is echoed back as its own default.
     */
    public override fun getDefaultValue(key: String): String {
        return key
    }

    public override fun getEntry(key: String): ParcelDescriptor? {
        return null
    }

    public override fun remove(key: String) {
    }

    public override fun listKeys(namespace: String): List<String> {
        return emptyList()
    }

    public override fun isRemoved(key: String): Boolean {
        return false
    }

    public override fun loadAll(flags: List<*>, consumer: SwitchFunction1, signal: Listener) {
    }

    /**
     * Finds the text boundaries around offset in the layout's source text and packs their start
     * and end into one Long through TextRanges.pack.
     */
    public override fun resolve(layout: TextLayoutSnapshot, offset: Int): Long {
        val text = layout.input.text.source.value
        return TextRanges.pack(TextBoundaries.boundaryStart(text, offset), TextBoundaries.boundaryEnd(text, offset))
    }

    public override fun isPresent(source: String): Boolean {
        return false
    }

    public override fun isDisabled(source: String): Boolean {
        return false
    }

    public override fun isEmpty(source: String?): Boolean {
        return false
    }

    public override fun getLongValue(key: String): Long {
        return 0L
    }

    public override fun getTrimmedValue(key: String): String? {
        return null
    }

    public override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    public override fun getProfileStore(): ProfileStoreBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    public override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    /**
     * The result is StringUtils.beforeLast(path, '/') with a slash appended.
     */
    public override fun getRawValue(path: String): String {
        return ListUtils.concat(StringUtils.beforeLast(path, '/'), "/")
    }

    /**
     * Fetches the Executor registered under the LightweightMarker qualifier and wraps it as a
     * dispatcher. Any other value stored there fails the cast.
     */
    public override fun resolveExecutor(container: DependencyContainer): Any {
        val executor = container.get(QualifiedKey(LightweightMarker::class.java, Executor::class.java))
        return ExecutorDispatchers.from(executor as Executor)
    }

    public override fun contains(source: String): Boolean {
        return false
    }

    public override fun getLocalizedValue(key: String): String {
        return StringUtils.afterLast('/', key, key)
    }

    /**
     * The same shared empty array is returned on every call, so no new array is made each time.
     */
    public override fun getEmptyStringArray(): Array<String> {
        return EMPTY_STRINGS
    }

    public override fun getBundle(key: String): okio.Source? {
        return null
    }

    public override fun resolve(book: BookFile2, path: String): Any {
        return Unit
    }

    /**
     * Size is packed with width in the high and height in the low 32 bits. For example,
     * 0x0000010000000080 gives a 256 by 128 reader that holds at most one image.
     */
    public override suspend fun captureBitmapAsync(layer: DrawLayer): Bitmap {
        val size = layer.size
        // Image callbacks arrive on the calling thread's looper, or on the main looper when that
        // thread has none.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val imageReader = ImageReader.newInstance(
            (size shr 32).toInt(),
            (size and 0xFFFFFFFFL).toInt(),
            1,
            1
        )
        // The listener is set before anything is drawn, so the frame posted below cannot arrive
        // unnoticed. The image becomes a Bitmap inside use, before the reader closes.
        return imageReader.use { reader ->
            val image = suspendCancellableCoroutine<Image> { continuation ->
                reader.setOnImageAvailableListener(
                    ImageAvailableListener(continuation),
                    HandlerUtils.createAsyncHandler(looper)
                )
                val surface = reader.surface
                val surfaceCanvas = surface.lockHardwareCanvas()
                try {
                    // The locked buffer is cleared to transparent first, so the layer is drawn
                    // onto empty pixels.
                    surfaceCanvas.drawColor(
                        ComposeUtils.toArgb(RectCanvas.CLEAR),
                        PorterDuff.Mode.CLEAR
                    )
                    val composeCanvas = AndroidCanvas()
                    composeCanvas.nativeCanvas = surfaceCanvas
                    layer.draw(composeCanvas, null)
                } finally {
                    // Posting releases the locked canvas and hands the frame to the reader, and it
                    // happens even if drawing throws.
                    surface.unlockCanvasAndPost(surfaceCanvas)
                }
            }
            ComposeUtils.toBitmap(image)
        }
    }

    /**
     * Compares with ==, so two distinct objects that are equal still match.
     */
    public override fun matches(feature: Any?, expected: Any?): Boolean {
        return feature == expected
    }

    /**
     * qualifiedTypeName is used as the database file path, which is opened or created with no
     * cursor factory. The result is wrapped first as FrameworkSqliteDatabase and then as
     * SqliteConnection.
     */
    public override fun openDatabase(qualifiedTypeName: String): Database {
        val sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(qualifiedTypeName, null as SQLiteDatabase.CursorFactory?)
        val objectRequireNonNull = Objects.requireNonNull(sqLiteDatabase)
        val databaseAsFramework = FrameworkSqliteDatabase(objectRequireNonNull)
        return SqliteConnection(databaseAsFramework)
    }

    /**
     * Only tag 10 has a readable name, and every other tag falls back to the default Object
     * string.
     */
    public override fun toString(): String = when (tag) {
        10.toByte() -> "StructuralEqualityPolicy"
        else -> super.toString()
    }
}
