/*
 * Gathers many unrelated helper roles in one class, and the kind byte tells instances apart; only
 * toString reads the kind, so the shared KIND_ instances behave alike everywhere else. The
 * instance methods cover several jobs: a percent-escaping byte marshaller whose decode undoes
 * encode, space-evenly placement whose flag depends on layout direction, drawing a layer into a
 * bitmap, building a dispatcher on the background executor, and refreshing the book widget. The
 * companion parses protobuf unknown fields into a message's store in two variants, one throwing
 * and one reporting through EmbeddedParseErrors. It also reads the saved cover radius and holds
 * shared alignment constants.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.obvivan.widget.BookWidget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.concurrent.Executor

class MessageHelpers(val kind: Byte) :
    Keyed,
    TextSegmenterHelper,
    Equivalence,
    Comparison,
    Parcelable2,
    BytesMarshaller,
    Callback2,
    ByteCopier,
    Snapshotter {

    /**
     * Builds a kind-28 instance and never reads the marker argument; toString gives the default
     * text for this kind.
     */
    constructor(py: InstanceMarker) : this(28)

    override fun copyFrom(
        bytes: ByteArray,
        offset: Int,
        size: Int
    ): ByteArray {
        // Returns a new array holding bytes[offset until offset + size]; a negative size fails at
        // allocation, and System.arraycopy throws IndexOutOfBoundsException when the range runs
        // past the source.
        val copy = ByteArray(size)
        System.arraycopy(bytes, offset, copy, 0, size)
        return copy
    }

    // Percent-encodes '%' and every byte outside printable ASCII
    override fun encode(value: Any): ByteArray {
        // The value must be a String, or the cast fails; its UTF-8 bytes are copied only when the
        // scan first reaches a byte that needs escaping, so text with none comes back as plain
        // UTF-8.
        var bytes: ByteArray = (value as String).toByteArray(StandardCharsets.UTF_8)
        var i = 0
        while (i < bytes.size) {
            val b: Byte = bytes[i]
            // Bytes are signed, so every byte of a multi-byte UTF-8 sequence is negative and gets
            // escaped, as do control bytes, 126, 127 and 37.
            if (b >= 32 && b < 126 && b.toInt() != 37) {
                i++
                continue
            }
            // Sized for the worst case of three output bytes per remaining input byte: for "ab\n",
            // i = 2, so 1 * 3 + 2 = 5 bytes, and all five are used.
            val escaped = ByteArray((bytes.size - i) * 3 + i)
            if (i != 0) {
                System.arraycopy(bytes, 0, escaped, 0, i)
            }
            var out = i
            while (i < bytes.size) {
                val b1: Byte = bytes[i]
                if (b1 >= 32 && b1 < 126 && b1.toInt() != 37) {
                    escaped[out] = b1
                    out++
                } else {
                    escaped[out] = 37
                    // Masking with 0xf after the sign-extending toInt keeps both indexes in 0..15;
                    // byte -61 gives indexes 12 and 3.
                    escaped[out + 1] = HEX_DIGITS[(b1.toInt() shr 4) and 0xf]
                    escaped[out + 2] = HEX_DIGITS[b1.toInt() and 0xf]
                    out += 3
                }
                i++
            }
            // Trims to the bytes written; the break ends the outer scan because the inner loop has
            // already consumed the rest.
            bytes = Arrays.copyOf(escaped, out)
            break
        }
        return bytes
    }

    override fun getSpacing(): Float {
        return 0.0f
    }

    override fun reorderForDirection(
        density: bj1,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // The last flag given to placeSpaceEvenly is false only for left-to-right; every other
        // direction passes true.
        if (layoutDirection == LayoutDirection.Ltr) {
            SpaceArrangement.placeSpaceEvenly(totalSize, sizes, outPositions, false)
            return
        }
        SpaceArrangement.placeSpaceEvenly(totalSize, sizes, outPositions, true)
    }

    override fun create(container: ComponentHost): Any {
        // Looks up the Executor bound in the container under the BackgroundQualifier key and wraps
        // it with ExecutorDispatchers.from; a result that is not an Executor fails the cast.
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor
        return ExecutorDispatchers.from(executor)
    }

    override suspend fun toBitmap(layer: DrawLayer): Bitmap {
        // The size packs width into the high 32 bits and height into the low 32:
        // 0x0000019000000320 gives 400 by 800, and createBitmap throws IllegalArgumentException if
        // either value is zero or negative.
        val size: Long = layer.size
        val bitmap: Bitmap = Bitmap.createBitmap(
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val holder = CanvasHolder()
        holder.canvas = canvas
        // Drawing goes through the holder into the canvas, and so into the new bitmap that is
        // returned.
        layer.draw(holder, null)
        return bitmap
    }

    // Reverses encode(): "%XY" sequences become the byte 0xXY, the result is read as UTF-8
    override fun decode(bytes: ByteArray): Any {
        var i = 0
        while (i < bytes.size) {
            val b: Byte = bytes[i]
            // Stops at a byte that is non-printable, or at a '%' with two bytes after it; a '%'
            // among the last two bytes stays literal.
            if (b >= 32 && b < 126 && (b.toInt() != 37 || i + 2 >= bytes.size)) {
                i++
                continue
            }
            // Output never exceeds input length, because each escape turns three bytes into one.
            val buffer: ByteBuffer = ByteBuffer.allocate(bytes.size)
            var j = 0
            while (j < bytes.size) {
                if (bytes[j].toInt() == 37 && j + 2 < bytes.size) {
                    try {
                        // The two bytes after '%' are parsed as base 16; on NumberFormatException
                        // the '%' is copied as it is and parsing resumes at the next byte, so
                        // "%zz" comes through unchanged.
                        buffer.put(String(bytes, j + 1, 2, StandardCharsets.US_ASCII).toInt(16).toByte())
                        j += 3
                        continue
                    } catch (e: NumberFormatException) {
                    }
                }
                buffer.put(bytes[j])
                j++
            }
            // Only the part up to the buffer's position is read as UTF-8; malformed sequences
            // become replacement characters.
            return String(buffer.array(), 0, buffer.position(), StandardCharsets.UTF_8)
        }
        // Here every byte is printable ASCII, and the String constructor with hibyte 0 maps each
        // byte to the char of the same value.
        return java.lang.String(bytes, 0).toString()
    }

    /**
     * Reports every pair as different, even a value compared with itself; matches gives the same
     * answer.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    override fun matches(first: Any?, second: Any?): Boolean = equivalent(first, second)

    override fun transformPixels(
        density: bj1,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // Unlike reorderForDirection, this always passes false, whatever the direction.
        SpaceArrangement.placeSpaceEvenly(totalSize, sizes, outPositions, false)
    }

    suspend fun refreshBookWidget(context: Context) {
        // Every call raises the shared version by one, even when the later updates fail.
        WidgetRefresher.version.update { it + 1L }
        WidgetRefresher.requestUpdate(context, BookWidget())
        try {
            updateAllWidgets(context, BookWidget())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures of this second update are ignored
        }
    }

    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * The Handler delivers messages to the callback on the looper's thread.
     */
    fun createHandler(looper: Looper, callback: Handler.Callback): HandlerAdapter =
        HandlerAdapter(Handler(looper, callback))

    /**
     * Only kinds 7 and 21 have names; every other kind, 28 included, uses the default Object text.
     */
    override fun toString(): String = when (kind.toInt()) {
        7 -> "NeverEqualPolicy"
        21 -> "Arrangement#SpaceEvenly"
        else -> super.toString()
    }

    /**
     * Ignores index, value and size, and returns the next int from source.
     */
    override fun resolveInt(
        source: IntSource,
        index: Int,
        value: Any?,
        size: Int
    ): Int = source.readInt()

    companion object {
        /** The alignments of the reader's toolbar rows (Compose UI's Alignment under this merged name). */
        /** Kind 7, NeverEqualPolicy: a state under it counts every write as a change (a painter's invalidation). */
        @JvmField val invalidationPolicy: MessageHelpers = MessageHelpers(7.toByte())
        // Aliases of the Alignments constants; only ROW_ALIGNMENT keeps its VerticalAlignment
        // type, and the others are typed Any.
        @JvmField val VERTICAL_ALIGN: Any = Alignments.CENTER_VERTICALLY
        @JvmField val TOOLBAR_VERTICAL_ALIGN: Any = Alignments.CENTER_VERTICALLY
        @JvmField val BOX_ALIGN: Any = Alignments.CENTER
        @JvmField val HORIZONTAL_ALIGN: Any = Alignments.END
        @JvmField val ROW_ALIGNMENT: VerticalAlignment = Alignments.CENTER_VERTICALLY

        // Shared instances by kind that differ only in toString; NEVER_EQUAL_POLICY is a separate
        // kind-7 object from invalidationPolicy.
        val KIND_3: MessageHelpers = MessageHelpers(3.toByte())
        val KIND_4: MessageHelpers = MessageHelpers(4.toByte())
        val KIND_5: MessageHelpers = MessageHelpers(5.toByte())
        val KIND_6: MessageHelpers = MessageHelpers(6.toByte())
        val NEVER_EQUAL_POLICY: MessageHelpers = MessageHelpers(7.toByte())
        val KIND_8: MessageHelpers = MessageHelpers(8.toByte())
        val KIND_9: MessageHelpers = MessageHelpers(9.toByte())
        // Sixteen entries, one for each 4-bit value, indexed by encode.
        val HEX_DIGITS: ByteArray = byteArrayOf(
            48,
            49,
            50,
            51,
            52,
            53,
            54,
            55,
            56,
            57,
            65,
            66,
            67,
            68,
            69,
            70,
        )

        // Compares by identity with the shared EMPTY store and puts a fresh store on the message,
        // so the caller never gets EMPTY to write into; later calls return that same new store.
        fun getOrCreateUnknownFields(message: Any): UnknownFieldStore {
            val msg: GeneratedMessageLite = message as GeneratedMessageLite
            var unknownFields: UnknownFieldStore = msg.unknownFields
            if (unknownFields === UnknownFieldStore.EMPTY) {
                unknownFields = UnknownFieldStore.newInstance()
                msg.unknownFields = unknownFields
            }
            return unknownFields
        }

        // Reads one unknown field into the store; returns false at an end-group tag
        @Throws(
            IOException::class
        )
        fun parseUnknownField(
            recursionDepth: Int,
            r: FieldReader,
            unknownFields: Any,
        ): Boolean {
            // The tag holds the field number above its low three wire-type bits: tag 26 is field 3
            // with wire type 2.
            val reader: CodedInput = r.input as CodedInput
            val tag: Int = r.tag
            val fieldNumber: Int = tag ushr 3
            // Each stored key is rebuilt as the field number shifted left by three and or'd with
            // the wire type, so it equals the tag that was read; wire types 6 and 7 fall to the
            // else branch and throw.
            when (tag and 7) {
                0 -> {
                    r.requireWireType(0)
                    val value: Long = reader.readInt64()
                    (unknownFields as UnknownFieldStore).store(fieldNumber shl 3, value)
                    return true
                }

                1 -> {
                    r.requireWireType(1)
                    val fixed: Long = reader.readFixed64()
                    (unknownFields as UnknownFieldStore).store(
                        (fieldNumber shl 3) or 1,
                        fixed
                    )
                    return true
                }

                2 -> {
                    val bytes: ProtoBytes = r.readBytes()
                    (unknownFields as UnknownFieldStore).store(
                        (fieldNumber shl 3) or 2,
                        bytes
                    )
                    return true
                }

                // A group runs until its end-group tag, (field << 3) | 4, which is 44 for field 5;
                // a depth of 100 or more throws before any nested field is read.
                3 -> {
                    val subFields: UnknownFieldStore = UnknownFieldStore.newInstance()
                    val endTag: Int = (fieldNumber shl 3) or 4
                    val group: Int = recursionDepth + 1
                    if (group >= 100) {
                        throw InvalidMessageException(
                            "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.",
                        )
                    }
                    // Reads nested fields until readFieldNumber returns Int.MAX_VALUE or a nested
                    // call returns false at an end-group tag, which then stays in r.tag for the
                    // check below.
                    while (r.readFieldNumber() != Int.MAX_VALUE) {
                        if (!parseUnknownField(
                                group,
                                r,
                                subFields
                            )
                        ) break
                    }
                    if (endTag != r.tag) {
                        throw InvalidMessageException("Protocol message end-group tag did not match expected tag.")
                    }
                    // The nested store is frozen before it goes into the parent.
                    if (subFields.isMutable) {
                        subFields.isMutable = false
                    }
                    (unknownFields as UnknownFieldStore).store(
                        (fieldNumber shl 3) or 3,
                        subFields
                    )
                    return true
                }

                4 -> {
                    // An end-group tag at depth 0 closes no open group and throws; at any deeper
                    // level, false stops the enclosing group loop.
                    if (recursionDepth == 0) {
                        throw InvalidMessageException("Protocol message end-group tag did not match expected tag.")
                    }
                    return false
                }

                5 -> {
                    r.requireWireType(5)
                    val value32: Int = reader.readFixed32()
                    (unknownFields as UnknownFieldStore).store(
                        (fieldNumber shl 3) or 5,
                        value32,
                    )
                    return true
                }

                else -> throw InvalidMessageException.invalidWireType()
            }
        }

        // The same identity check as getOrCreateUnknownFields, for the embedded message and store
        // types.
        fun getOrCreateUnknownFieldsLite(message: Any): EmbeddedUnknownFieldStore {
            val msg: EmbeddedMessage = message as EmbeddedMessage
            var unknownFields: EmbeddedUnknownFieldStore = msg.unknownFields
            if (unknownFields === EmbeddedUnknownFieldStore.EMPTY) {
                unknownFields = EmbeddedUnknownFieldStore.newInstance()
                msg.unknownFields = unknownFields
            }
            return unknownFields
        }

        // Same as parseUnknownField, but reports errors through EmbeddedParseErrors
        fun parseUnknownFieldLite(
            recursionDepth: Int,
            r: FieldReader,
            unknownFields: Any,
        ): Boolean {
            val reader: EmbeddedCodedInput = r.input as EmbeddedCodedInput
            val tag: Int = r.tag
            val fieldNumber: Int = tag ushr 3
            when (tag and 7) {
                0 -> {
                    r.checkWireType(0)
                    (unknownFields as EmbeddedUnknownFieldStore).store(
                        fieldNumber shl 3,
                        reader.readInt64()
                    )
                    return true
                }

                1 -> {
                    r.checkWireType(1)
                    (unknownFields as EmbeddedUnknownFieldStore).store(
                        (fieldNumber shl 3) or 1, reader.readFixed64()
                    )
                    return true
                }

                2 -> {
                    r.checkWireType(2)
                    (unknownFields as EmbeddedUnknownFieldStore).store(
                        (fieldNumber shl 3) or 2,
                        reader.readBytes(),
                    )
                    return true
                }

                3 -> {
                    val subFields: EmbeddedUnknownFieldStore = EmbeddedUnknownFieldStore.newInstance()
                    // Here endTag holds only the shifted field number; the expected end-group tag
                    // is endTag or 4, and the stored key is endTag or 3.
                    val endTag: Int = fieldNumber shl 3
                    val group: Int = recursionDepth + 1
                    if (group < 100) {
                        while (r.nextFieldNumber() != Int.MAX_VALUE) {
                            if (!parseUnknownFieldLite(
                                    group,
                                    r,
                                    subFields
                                )
                            ) break
                        }
                        if ((endTag or 4) == r.tag) {
                            if (subFields.isMutable) {
                                subFields.isMutable = false
                            }
                            (unknownFields as EmbeddedUnknownFieldStore).store(
                                endTag or 3,
                                subFields
                            )
                            return true
                        }
                        // Each error calls EmbeddedParseErrors.fail, and the false after it is
                        // returned only if fail itself returns.
                        EmbeddedParseErrors.fail("Protocol message end-group tag did not match expected tag.")
                        return false
                    }
                    EmbeddedParseErrors.fail(
                        "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.",
                    )
                    return false
                }

                4 -> {
                    // At a depth above 0, false ends the enclosing group loop; at depth 0 a stray
                    // end-group tag is reported as an error.
                    if (recursionDepth != 0) {
                        return false
                    }
                    EmbeddedParseErrors.fail("Protocol message end-group tag did not match expected tag.")
                    return false
                }

                5 -> {
                    r.checkWireType(5)
                    (unknownFields as EmbeddedUnknownFieldStore).store(
                        (fieldNumber shl 3) or 5, reader.readFixed32()
                    )
                    return true
                }

                else -> {
                    // Wire types 6 and 7 reach this branch.
                    EmbeddedParseErrors.invalidWireType()
                    return false
                }
            }
        }

        fun readCoverMode(): CoverRadius {
            val sp: Preferences = AppSettings.settings
            // The preference stores an index into CoverRadius.entries and defaults to 2 when
            // unset; a negative or too-large index falls back to NORMAL.
            val saved: Int = sp.getInt("coverRadius", 2)
            return if (saved >= 0 && saved < CoverRadius.entries.size) CoverRadius.entries[saved] else CoverRadius.NORMAL
        }

        // The nine combinations of -1, 0 and 1 for the two biases, named with -1 as left or top
        // and 1 as right or bottom.
        @JvmField val ALIGN_TOP_LEFT: Alignment = Alignment(-1f, -1f)
        @JvmField val ALIGN_TOP_CENTER: Alignment = Alignment(0f, -1f)
        @JvmField val ALIGN_TOP_RIGHT: Alignment = Alignment(1f, -1f)
        @JvmField val ALIGN_CENTER_LEFT: Alignment = Alignment(-1f, 0f)
        @JvmField val ALIGN_CENTER: Alignment = Alignment(0f, 0f)
        @JvmField val ALIGN_CENTER_RIGHT: Alignment = Alignment(1f, 0f)
        @JvmField val ALIGN_BOTTOM_LEFT: Alignment = Alignment(-1f, 1f)
        @JvmField val ALIGN_BOTTOM_CENTER: Alignment = Alignment(0f, 1f)
        @JvmField val ALIGN_BOTTOM_RIGHT: Alignment = Alignment(1f, 1f)
        // Single-axis alignments built from the same three values with Alignment.horizontal and
        // Alignment.vertical.
        @JvmField val HORIZONTAL_LEFT: Alignment = Alignment.horizontal(-1f)
        @JvmField val HORIZONTAL_CENTER: Alignment = Alignment.horizontal(0f)
        @JvmField val HORIZONTAL_RIGHT: Alignment = Alignment.horizontal(1f)
        @JvmField val VERTICAL_TOP: Alignment = Alignment.vertical(-1f)
        @JvmField val VERTICAL_CENTER: Alignment = Alignment.vertical(0f)
        @JvmField val VERTICAL_BOTTOM: Alignment = Alignment.vertical(1f)
        // The same alignments under the names Java callers use: a Box's default (top start), a
        // Column's horizontal centre, and the empty coroutine context the reader panels launch in.
        @JvmField val DEFAULT: Alignment = ALIGN_TOP_LEFT
        @JvmField val DEFAULT_POSITION: Alignment = ALIGN_TOP_LEFT
        @JvmField val TOP_START: Alignment = ALIGN_TOP_LEFT
        @JvmField val TOP_ALIGNMENT: Alignment = VERTICAL_TOP
        @JvmField val CENTER_HORIZONTALLY: Alignment = HORIZONTAL_CENTER
        @JvmField val COLUMN_ALIGNMENT: Alignment = HORIZONTAL_LEFT
        @JvmField val EMPTY_CONTEXT: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
        // A column's default horizontal alignment (start), read from Java.
        @JvmField val defaultAlignment: Alignment = HORIZONTAL_LEFT
        // The same alignments under the names that ColorPalettes reads.
        @JvmField val TopStart: Alignment = ALIGN_TOP_LEFT
        @JvmField val TopEnd: Alignment = ALIGN_TOP_RIGHT
        @JvmField val CENTER_START: Alignment = ALIGN_CENTER_LEFT
        @JvmField val CENTER: Alignment = ALIGN_CENTER
        @JvmField val Center: Alignment = ALIGN_CENTER
        // A Column's horizontal centre under the name the import activity's progress card reads.
        @JvmField val ALIGN_FILL: Alignment = HORIZONTAL_CENTER
        @JvmField val Start: Alignment = HORIZONTAL_LEFT
        @JvmField val CenterHorizontally: Alignment = HORIZONTAL_CENTER
        @JvmField val CENTER_VERTICALLY: Alignment = VERTICAL_CENTER
        @JvmField val CenterVertically: Alignment = VERTICAL_CENTER
        @JvmField val DEFAULT_ALIGNMENT: Alignment = VERTICAL_TOP
        @JvmField val ALIGNMENT: Alignment = VERTICAL_TOP
        @JvmField val START: Alignment = HORIZONTAL_LEFT
        @JvmField val TOP_END: Alignment = ALIGN_TOP_RIGHT
        // A row's vertical alignments under the names the library cards read.
        @JvmField val ALIGN_START: Alignment = VERTICAL_TOP
        @JvmField val ALIGN_CENTER_VERTICAL: Alignment = VERTICAL_CENTER
        // This is an instance of SharedHelpers, not of this class, and it has kind 9.
        val DEFAULT_LAYOUT: SharedHelpers = SharedHelpers(9.toByte())
        val KIND_13: MessageHelpers = MessageHelpers(13.toByte())
        val KIND_14: MessageHelpers = MessageHelpers(14.toByte())
        val KIND_15: MessageHelpers = MessageHelpers(15.toByte())
        val KIND_16: MessageHelpers = MessageHelpers(16.toByte())
        val KIND_17: MessageHelpers = MessageHelpers(17.toByte())
        val KIND_18: MessageHelpers = MessageHelpers(18.toByte())
        val KIND_19: MessageHelpers = MessageHelpers(19.toByte())
        // The same alignments under the names that ColorPaletteKt reads.
        @JvmField val columnStart: Alignment = HORIZONTAL_LEFT
        @JvmField val horizontalCenter: Alignment = HORIZONTAL_CENTER
        @JvmField val rowTop: Alignment = VERTICAL_TOP
        @JvmField val verticalCenter: Alignment = VERTICAL_CENTER
        @JvmField val center: Alignment = ALIGN_CENTER
        @JvmField val topStart: Alignment = ALIGN_TOP_LEFT
        @JvmField val topCenter: Alignment = ALIGN_TOP_CENTER
    }

}
