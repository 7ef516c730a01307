package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.MutableIntState
import com.obvivan.R
import io.ktor.utils.io.ByteReadChannel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.channels.SelectableChannel
import java.nio.channels.WritableByteChannel
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

// Java callers reach ReaderUtils2's static helpers (handleOpenIntent) under this name too.
abstract class ReaderUtils : ReaderUtils2() {

    /**
     * Returns the number of bytes required to encode the given sequence of
     * characters using UTF-8.
     *
     * @param sequence the sequence of characters to encode.
     * @return the number of bytes required to encode the given characters.
     */
    fun utf8Length(sequence: String): Int {
        // The count works on UTF-16 chars, so a surrogate pair starts as two units in utf16Length,
        // and any extra bytes for it come from the later branch.
        val utf16Length = sequence.length
        var i = 0

        // Leading ASCII characters take one byte each.
        while (i < utf16Length && sequence[i] < '\u0080') {
            i++
        }

        // Each char costs at least one UTF-8 byte, so the count starts at the UTF-16 length and
        // the loop below only adds the extra bytes. Example: for "héllo" the count starts at 5,
        // and é adds 1, giving 6.
        var utf8Length = utf16Length
        while (i < utf16Length) {
            val c = sequence[i]
            if (c < '\u0800') {
                // For a char from 0x80 to 0x7FF, 127 - c is negative, so shifting its sign bit
                // down gives 1 extra byte; for ASCII it gives 0. Example: é is 233, 127 - 233 =
                // -106, and -106 ushr 31 = 1.
                utf8Length += (127 - c.code) ushr 31 // economize on branching
                i++
                continue
            }
            // From the first char at U+0800 or above, the rest of the string is handed to hq7.a
            // from index i, its result is added, and the loop ends with the break below.
            try {
                utf8Length += hq7.a(i, sequence)
            } catch (e: ConfigException) {
                // If hq7.a throws ConfigException, the length is taken from a full UTF-8 encoding
                // of the string instead.
                return sequence.toByteArray(StandardCharsets.UTF_8).size
            }
            break
        }

        // A total below the UTF-16 length means the int sum wrapped. Adding 2^32 as a long gives
        // the true length for the overflow report.
        if (utf8Length >= utf16Length) {
            return utf8Length
        }
        // The length overflowed an int.
        Failures.utf8LengthOverflow(utf8Length + 4294967296L)
        // This line runs only if Failures.utf8LengthOverflow returns instead of throwing.
        return 0
    }

    /**
     * Encodes {@code sequence} into UTF-8, in {@code bytes} starting with the given {@code offset}.
     *
     * @param sequence the sequence of characters to encode.
     * @param bytes the destination of the encoding.
     * @param offset the starting offset in {@code bytes} for the encoded output.
     * @param maxLength the maximum number of bytes to encode into the byte array, starting from
     *     offset.
     */
    abstract fun encodeUtf8Into(sequence: String, bytes: ByteArray, offset: Int, maxLength: Int): Int

    /**
     * Decodes {@code size} bytes of {@code bytes}, starting at {@code offset}, into a string.
     */
    @Throws(InvalidMessageException::class)
    abstract fun decodeString(bytes: ByteArray, offset: Int, size: Int): String

    companion object {

        @JvmField
        val keyFormat: KeyFormat = KeyFormat(5.toByte())

        @JvmField
        val cipherParams: ComposableLambda = ComposableLambda(641200809, false, ParameterBlockBody(25.toByte()))

        @JvmField
        val nonceGenerator: NonceGenerator = NonceGenerator(7.toByte())

        @JvmField
        val bufferPool: BufferPool = BufferPool(1022)

        /**
         * Sets the distance from the view's top to the first baseline. A negative value goes to
         * Preconditions3.reject, and the method returns if that call returns. From API 28 the
         * platform setter is used.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, topHeightPx: Int) {
            if (topHeightPx < 0) {
                Preconditions3.reject("value must be non-negative")
                return
            }
            if (Build.VERSION.SDK_INT >= 28) {
                view.setFirstBaselineToTopHeight(topHeightPx)
                return
            }
            // Before API 28 the effect comes from top padding. The ascent (fm.top when font
            // padding is included) is negative, so topHeightPx + ascent is the padding needed.
            // Example: ascent -20 and topHeightPx 30 give 10 px of top padding; a value of 20 or
            // less leaves the padding unchanged.
            val fm = view.paint.fontMetricsInt
            val ascent = if (view.includeFontPadding) fm.top else fm.ascent
            if (topHeightPx > Math.abs(ascent)) {
                view.setPadding(
                    view.paddingLeft,
                    topHeightPx + ascent,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }

        @JvmField
        val xAesGcmParamsSerialization: ParametersSerializerRegistration =
            ParametersSerializerRegistration(XAesGcmParameterSet::class.java, ParametersSerializeFunction(12.toByte()))

        @JvmField
        val xAesGcmKeySerialization: TypeUrlParser =
            TypeUrlParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", ParametersParseFunction(12.toByte()))

        /**
         * Turns a parameters record with the XAesGcmKey type URL into an XAesGcmParameterSet. The
         * value bytes are parsed as a key-format proto, only version 0 is accepted, the output
         * prefix type is mapped to a variant, and the salt size is carried over.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun serializeParameters(parameters: ProtoParamsRecord): XAesGcmParameterSet? {
            val typeUrl = parameters.typeUrl as String
            if (typeUrl == "type.googleapis.com/google.crypto.tink.XAesGcmKey") {
                val format: XAesGcmKeyFormatProto
                try {
                    format = XAesGcmKeyFormatProto.parseFrom(
                        parameters.value as ProtoBytes,
                        ConfigKeys2.INSTANCE
                    )
                } catch (e: ProtocolBufferException) {
                    // A parse failure goes to SecurityErrors.raise along with its cause; null is
                    // returned only if that call returns.
                    SecurityErrors.raise(
                        "Parsing XAesGcmParameters failed: ",
                        e
                    )
                    return null
                }
                if (format.version() == 0) {
                    val outputPrefixType = parameters.prefixType as PrefixType
                    val variant: ParamsVariant
                    // PREFIXED maps to WITH_PREFIX and RAW maps to NO_PREFIX. Any other prefix
                    // type throws, so these two variants are the only ones this path produces.
                    if (outputPrefixType == PrefixType.PREFIXED) {
                        variant = ParamsVariant.WITH_PREFIX
                    } else if (outputPrefixType == PrefixType.RAW) {
                        variant = ParamsVariant.NO_PREFIX
                    } else {
                        throw GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.toString()
                        )
                    }
                    return XAesGcmParameterSet.create(format.params().saltSize(), variant)
                }
                SecurityErrors.raise("Only version 0 parameters are accepted")
                return null
            } else {
                // A record with a different type URL goes to Failures.illegalArgument with the URL
                // in the message; null follows only if that call returns.
                Failures.illegalArgument(
                    "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: $typeUrl"
                )
                return null
            }
        }

        @JvmField
        val xAesGcmKeyManager: KeySerializerRegistration =
            KeySerializerRegistration(XAesGcmKeyData::class.java, KeySerializeFunction(12.toByte()))

        @JvmField
        val xAesGcmKeyParser: KeyParserRegistration =
            KeyParserRegistration("type.googleapis.com/google.crypto.tink.XAesGcmKey", KeyParseFunction(12.toByte()))

        /**
         * Rebuilds an XAesGcmKeyData from a key record with the XAesGcmKey type URL. The record
         * must hold a version-0 key proto with exactly 32 key bytes and a PREFIXED or RAW prefix
         * type; otherwise a GeneralSecurityException is thrown.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseKey(record: ProtoKeyRecord): XAesGcmKeyData? {
            if ((record.typeUrl as String) == "type.googleapis.com/google.crypto.tink.XAesGcmKey") {
                try {
                    val value = record.value as ProtoBytes
                    val proto = XAesGcmKeyProto.parseFrom(value, ConfigKeys2.INSTANCE)
                    if (proto.version() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    if (proto.keyValue().size() != 32) {
                        throw GeneralSecurityException("Only 32 byte key size is accepted")
                    }
                    val outputPrefixType = record.prefixType as PrefixType
                    val variant: ParamsVariant
                    if (outputPrefixType == PrefixType.PREFIXED) {
                        variant = ParamsVariant.WITH_PREFIX
                    } else if (outputPrefixType == PrefixType.RAW) {
                        variant = ParamsVariant.NO_PREFIX
                    } else {
                        throw GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.toString()
                        )
                    }
                    // The parameters are rebuilt from the proto's salt size and the mapped
                    // variant. The key bytes are wrapped through SecretByteValue.copyOf and
                    // SecretKeyBytes, and the record's idRequirement is passed through as a
                    // nullable Int.
                    val parameters = XAesGcmParameterSet.create(proto.params().saltSize(), variant)
                    val keyBytes = proto.keyValue().toByteArray()
                    return XAesGcmKeyData.create(
                        parameters,
                        SecretKeyBytes(SecretByteValue.copyOf(keyBytes)),
                        record.idRequirement as Int?
                    )
                } catch (e: ProtocolBufferException) {
                    // Only protobuf parse errors reach this branch. The version, size and prefix
                    // checks above throw GeneralSecurityException directly.
                    SecurityErrors.raise("Parsing XAesGcmKey failed")
                    return null
                }
            } else {
                Failures.illegalArgument("Wrong type URL in call to XAesGcmProtoSerialization.parseKey")
                return null
            }
        }

        /**
         * Inverse of parseKey: the key bytes and salt size go into a key proto, the variant
         * becomes a prefix type, and everything is wrapped in a SECRET key record under the
         * XAesGcmKey type URL, together with the key's idRequirement.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun serializeKey(key: XAesGcmKeyData): ProtoKeyRecord {
            val keyBuilder = XAesGcmKeyProto.newBuilder()
            val keyBytes = (key.keyBytes.bytes as SecretByteValue).toByteArray()
            val keyValue = ProtoBytes.copyFrom(keyBytes, 0, keyBytes.size)
            // copyOnWrite is called on a builder before each static setter that changes its
            // instance. The params proto is built completely before it is set on the key proto.
            keyBuilder.copyOnWrite()
            XAesGcmKeyProto.setKeyValue(keyBuilder.instance as XAesGcmKeyProto, keyValue)
            val paramsBuilder = XAesGcmParamsProto.newBuilder()
            val parameters = key.parameters
            val saltSize = parameters.saltSize
            paramsBuilder.copyOnWrite()
            XAesGcmParamsProto.setSaltSize(paramsBuilder.instance as XAesGcmParamsProto, saltSize)
            val params = paramsBuilder.build() as XAesGcmParamsProto
            keyBuilder.copyOnWrite()
            XAesGcmKeyProto.setParams(keyBuilder.instance as XAesGcmKeyProto, params)
            val serialized = (keyBuilder.build() as XAesGcmKeyProto).toByteString()
            val variant = parameters.variant
            val prefixType: PrefixType
            // WITH_PREFIX maps to PREFIXED and NO_PREFIX maps to RAW, mirroring parseKey; any
            // other variant throws, with its label in the message.
            if (variant == ParamsVariant.WITH_PREFIX) {
                prefixType = PrefixType.PREFIXED
            } else if (variant == ParamsVariant.NO_PREFIX) {
                prefixType = PrefixType.RAW
            } else {
                throw GeneralSecurityException("Unable to serialize variant: " + variant.label)
            }
            return ProtoKeyRecord.create(
                "type.googleapis.com/google.crypto.tink.XAesGcmKey",
                serialized,
                KeyMaterialKind.SECRET,
                prefixType,
                key.idRequirement
            )
        }

        /**
         * Inverse of serializeParameters: the variant becomes a prefix type first, so an
         * unsupported variant throws before any proto is built. The salt size is then wrapped in
         * params inside a key-format proto.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun serializeParameterSet(parameters: XAesGcmParameterSet): ProtoParamsRecord {
            val variant = parameters.variant
            val prefixType: PrefixType
            if (variant == ParamsVariant.WITH_PREFIX) {
                prefixType = PrefixType.PREFIXED
            } else if (variant == ParamsVariant.NO_PREFIX) {
                prefixType = PrefixType.RAW
            } else {
                throw GeneralSecurityException("Unable to serialize variant: " + variant.label)
            }
            val formatBuilder = XAesGcmKeyFormatProto.newBuilder()
            val paramsBuilder = XAesGcmParamsProto.newBuilder()
            val saltSize = parameters.saltSize
            paramsBuilder.copyOnWrite()
            XAesGcmParamsProto.setSaltSize(paramsBuilder.instance as XAesGcmParamsProto, saltSize)
            val params = paramsBuilder.build() as XAesGcmParamsProto
            formatBuilder.copyOnWrite()
            XAesGcmKeyFormatProto.setParams(formatBuilder.instance as XAesGcmKeyFormatProto, params)
            return ProtoParamsRecord.create(
                "type.googleapis.com/google.crypto.tink.XAesGcmKey",
                prefixType,
                (formatBuilder.build() as XAesGcmKeyFormatProto).toByteString()
            )
        }

        /**
         * Reads the boolean system property debug.layout through reflection on
         * android.os.SystemProperties. The class and the getBoolean method are cached in
         * ReflectionCache, so the lookup happens only on the first call. Any exception, or a
         * result that is not a Boolean, gives false.
         */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            return try {
                if (ReflectionCache.systemPropertiesClass == null) {
                    ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                var getBoolean: Method? = ReflectionCache.getBooleanMethod
                if (getBoolean == null) {
                    getBoolean = ReflectionCache.systemPropertiesClass?.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    ReflectionCache.getBooleanMethod = getBoolean
                }
                val result = getBoolean?.invoke(null, "debug.layout", false)
                (result as? Boolean) == true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Keeps one ListenerHolder per view in a view tag. The first call creates and stores it,
         * and later calls return that same instance.
         */
        @JvmStatic
        fun getPoolingContainerListener(view: View): ListenerHolder {
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (holder == null) {
                holder = ListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        @JvmField
        val randomSource: RandomSource = RandomSource(6.toByte())

        /**
         * Checks the context with ContextChecks.requireValid before building a LibraryClient with
         * default ClientOptions.
         */
        @JvmStatic
        fun createLibrary(context: Context): LibraryClient {
            ContextChecks.requireValid(context)
            return LibraryClient(
                context,
                ClientOptions()
            )
        }

        /**
         * Wraps a type in an invariant projection, the form used for a plain type argument with no
         * in or out variance.
         */
        @JvmStatic
        fun createInvariantWrapper(wrapped: kotlin.reflect.KType): kotlin.reflect.KTypeProjection {
            return kotlin.reflect.KTypeProjection(kotlin.reflect.KVariance.INVARIANT, wrapped)
        }

        /**
         * From API 28 the view's own textMetricsParams are used as they are. Earlier, the
         * parameters are rebuilt from a copy of the view's paint, its break strategy, its
         * hyphenation frequency and a text-direction heuristic derived from the view.
         */
        @JvmStatic
        fun createStaticLayout(layoutIntrinsics: TextView): TextMetrics {
            if (Build.VERSION.SDK_INT >= 28) {
                return TextMetrics(layoutIntrinsics.textMetricsParams)
            }
            // TextPaint(paint) copies the paint, so later edits to the view's paint do not reach
            // the returned metrics.
            val textPaint: TextPaint = TextPaint(layoutIntrinsics.paint)
            var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = layoutIntrinsics.breakStrategy
            val hyphenationFrequency = layoutIntrinsics.hyphenationFrequency
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. It decides whether first-strong
            // detection falls back to right-to-left when no strong character is found.
            val defaultIsRtl = layoutIntrinsics.layoutDirection == 1
            textDir = if (layoutIntrinsics.transformationMethod is PasswordTransformationMethod) {
                // Password fields are laid out left to right.
                TextDirectionHeuristics.LTR
            } else if (Build.VERSION.SDK_INT >= 28 &&
                (layoutIntrinsics.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
            ) {
                // Phone input follows the direction of the locale's digits.
                val digitsStr: String = (
                    DecimalFormatSymbols.getInstance(layoutIntrinsics.textLocale)
                ).digitStrings[0]
                val cp = digitsStr.codePointAt(0)
                val dir: Byte = Character.getDirectionality(cp)
                when (dir) {
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ->
                        TextDirectionHeuristics.RTL
                    Character.DIRECTIONALITY_LEFT_TO_RIGHT -> TextDirectionHeuristics.LTR
                    else -> {
                        // Neutral
                        TextDirectionHeuristics.LTR
                    }
                }
            } else {
                // Each explicit text direction maps to its heuristic. FIRST_STRONG, and any value
                // not listed, use first-strong detection with a fallback that follows the layout
                // direction.
                when (layoutIntrinsics.textDirection) {
                    View.TEXT_DIRECTION_FIRST_STRONG ->
                        if (defaultIsRtl) {
                            TextDirectionHeuristics.FIRSTSTRONG_RTL
                        } else {
                            TextDirectionHeuristics.FIRSTSTRONG_LTR
                        }
                    View.TEXT_DIRECTION_ANY_RTL -> TextDirectionHeuristics.ANYRTL_LTR
                    View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
                    View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
                    View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
                    View.TEXT_DIRECTION_FIRST_STRONG_LTR ->
                        TextDirectionHeuristics.FIRSTSTRONG_LTR
                    View.TEXT_DIRECTION_FIRST_STRONG_RTL ->
                        TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else ->
                        if (defaultIsRtl) {
                            TextDirectionHeuristics.FIRSTSTRONG_RTL
                        } else {
                            TextDirectionHeuristics.FIRSTSTRONG_LTR
                        }
                }
            }
            return TextMetrics(
                textPaint, textDir, breakStrategy, hyphenationFrequency
            )
        }

        /**
         * Sniffs an image type from its leading bytes and defaults to JPEG. When the first two
         * bytes match the JPEG check, JPEG is returned at once. Otherwise bytes 1 and 2 are
         * compared for PNG, and bytes 8 to 11 are compared with the ASCII text WEBP. Arrays of
         * three bytes or fewer, and anything unmatched, also come out as image/jpeg.
         */
        @JvmStatic
        fun detectImageMimeType(bytes: ByteArray): String {
            if (bytes.size <= 3 || bytes[0] != (-1).toByte() || bytes[1] != (-40).toByte()) {
                if (bytes.size > 8 && bytes[1] == 80.toByte() && bytes[2] == 78.toByte()) {
                    return "image/png"
                }
                if (bytes.size > 12 && String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP") {
                    return "image/webp"
                }
            }
            return "image/jpeg"
        }

        /**
         * Moves the work database from the normal database directory to noBackupFilesDir. Nothing
         * happens unless the main database file exists.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val oldDbFile = context.getDatabasePath("androidx.work.workdb")
            if (oldDbFile.exists()) {
                WorkLogger.get().debug(WorkDatabaseMigration.tag, "Migrating WorkDatabase to the no-backup directory")
                val oldFile = context.getDatabasePath("androidx.work.workdb")
                val newFile = File(context.noBackupFilesDir, "androidx.work.workdb")
                // Pairs each sidecar file, named by appending a suffix from extraFileSuffixes, and
                // the main file with a file of the same name in noBackupFilesDir.
                val oldPathMap: Map<File, File> = WorkDatabaseMigration.extraFileSuffixes.associate { suffix ->
                    File(oldFile.path + suffix) to File(newFile.path + suffix)
                } + (oldFile to newFile)
                for (entry in oldPathMap.entries) {
                    val key: File = entry.key
                    val value: File = entry.value
                    // Missing source files are skipped. An existing destination is overwritten by
                    // renameTo after a warning. A failed rename is only logged, and the remaining
                    // files are still tried.
                    if (key.exists()) {
                        if (value.exists()) {
                            WorkLogger.get().warning(WorkDatabaseMigration.tag, "Over-writing contents of $value")
                        }
                        val s: String = if (key.renameTo(value)) {
                            "Migrated ${key}to $value"
                        } else {
                            "Renaming $key to $value failed"
                        }
                        WorkLogger.get().debug(WorkDatabaseMigration.tag, s)
                    }
                }
            }
        }

        /**
         * Unpacks the four bounds and packs them again in the same order, so the result carries
         * the same minimum and maximum width and height as the input value.
         */
        @JvmStatic
        fun packConstraints(low: Long): Long {
            return PackedConstraints.of(
                PackedConstraints.minWidth(low),
                PackedConstraints.maxWidth(low),
                PackedConstraints.minHeight(low),
                PackedConstraints.maxHeight(low)
            )
        }

        /**
         * Stores packageInfo.lastUpdateTime as a single 8-byte long in a marker file in
         * parentDirectory. writeProfile compares this value on later runs to decide whether to
         * skip. An IOException while writing is swallowed.
         */
        @JvmStatic
        fun writeProfileTimestamp(packageInfo: PackageInfo, parentDirectory: File) {
            val timestampFile = File(
                parentDirectory,
                "profileinstaller_profileWrittenFor_lastUpdateTime.dat"
            )
            try {
                DataOutputStream(FileOutputStream(timestampFile)).use { out ->
                    out.writeLong(packageInfo.lastUpdateTime)
                }
            } catch (e: IOException) {
                return
            }
        }

        /**
         * transformFlowStart and transformFlowEnd both store an EdgeHandler under the same "edges"
         * key. The start variant fills only the first slot and the end variant only the second.
         */
        @JvmStatic
        fun transformFlowStart(chain: Modifier, block: (Any?) -> Any?): Modifier {
            return chain.with(
                "edges", EdgeHandler(block, null)
            )
        }

        @JvmStatic
        fun transformFlowEnd(chain: Modifier, block: (Any?) -> Any?): Modifier {
            return chain.with(
                "edges", EdgeHandler(null, block)
            )
        }

        @JvmStatic
        fun withBlock(chain: Modifier, spec: BlockSpec): Modifier {
            return chain.with("block", BlockElement(spec))
        }

        /**
         * Each call returns a new instance of an anonymous SharedState subclass with no added
         * members.
         */
        @JvmStatic
        fun newSharedState(): SharedState {
            return object : SharedState() {}
        }

        /**
         * A null prefix, or one longer than the array, gives false; an empty prefix gives true.
         * Example: [1, 2, 3] starts with [1, 2] but not with [2].
         */
        @JvmStatic
        fun startsWith(array: ByteArray, prefix: ByteArray?): Boolean {
            if (prefix == null || array.size < prefix.size) {
                return false
            }
            for (i in prefix.indices) {
                if (array[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * Copies the running scope's value, velocity, frame times and running flag into the
         * long-lived state holder after each frame. The velocity is written element by element
         * into the target's existing vector, for as many elements as the target has.
         */
        @JvmStatic
        fun copyAnimationState(scope: AnimationScope, target: AnimationStateHolder) {
            target.valueState.value = scope.valueState.value
            val targetVector = target.velocityVector
            val sourceVector = scope.velocityVector
            val size = targetVector.size()
            for (index in 0 until size) {
                targetVector.set(index, sourceVector.get(index))
            }
            target.finishedTimeNanos = scope.finishedTimeNanos
            target.lastFrameTimeNanos = scope.lastFrameTimeNanos
            target.isRunning = scope.runningState.value as Boolean
        }

        /**
         * Reads every row of the prepared statement, which must expose id, seq, from and to
         * columns. The mappings are returned sorted by ForeignKeyMapping's own ordering, not in
         * row order.
         */
        @JvmStatic
        fun readForeignKeyMappings(statement: Statement): List<ForeignKeyMapping> {
            val idColumnIndex = CursorUtil.getColumnIndex(statement, "id")
            val seqColumnIndex = CursorUtil.getColumnIndex(statement, "seq")
            val fromColumnIndex = CursorUtil.getColumnIndex(statement, "from")
            val toColumnIndex = CursorUtil.getColumnIndex(statement, "to")
            val mappings = buildList {
                while (statement.step()) {
                    val id = statement.getLong(idColumnIndex).toInt()
                    val seq = statement.getLong(seqColumnIndex).toInt()
                    val from = statement.getText(fromColumnIndex)
                    val to = statement.getText(toColumnIndex)
                    add(ForeignKeyMapping(from, id, seq, to))
                }
            }
            return mappings.sorted()
        }

        @JvmStatic
        fun readIndexInfo(db: Database, name: String, unique: Boolean): IndexInfo? {
            db.prepare("PRAGMA index_xinfo(`$name`)").use { c ->
                val seqnoColumnIndex: Int = CursorUtil.getColumnIndex(c, "seqno")
                val cidColumnIndex: Int = CursorUtil.getColumnIndex(c, "cid")
                val nameColumnIndex: Int = CursorUtil.getColumnIndex(c, "name")
                val descColumnIndex: Int = CursorUtil.getColumnIndex(c, "desc")
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                val results: MutableMap<Int, String> = mutableMapOf()
                val orders: MutableMap<Int, String> = mutableMapOf()
                while (c.step()) {
                    // Ignore the rowid column.
                    if (c.getLong(cidColumnIndex).toInt() < 0) {
                        continue
                    }
                    val seq: Int = c.getLong(seqnoColumnIndex).toInt()
                    val columnName: String = c.getText(nameColumnIndex)
                    // A non-zero desc value means the column is sorted descending; zero means
                    // ascending.
                    val order = if (c.getLong(descColumnIndex) > 0L) "DESC" else "ASC"
                    results[seq] = columnName
                    orders[seq] = order
                }
                // Sorting the maps by seqno restores the key order whatever order the rows arrived
                // in, and a repeated seqno keeps its last row. Example: rows (seqno 1, b, desc 1)
                // then (seqno 0, a, desc 0) give columns [a, b] and orders [ASC, DESC].
                val columnNames: List<String> = results.entries.sortedBy { it.key }.map { it.value }.toList()
                val orderList: List<String> = orders.entries.sortedBy { it.key }.map { it.value }.toList()
                return IndexInfo(name, unique, columnNames, orderList)
            }
        }

        /**
         * Resumes continuation with the task's outcome. The task state is taken once; a non-null
         * exceptionalResult becomes Result.failure, and otherwise successfulResult becomes
         * Result.success.
         */
        @JvmStatic
        fun resumeContinuation(
            task: DispatchedTaskBase,
            continuation: Continuation<Any?>,
            undispatched: Boolean,
        ) {
            val state: Any? = task.takeState()
            val exception: Throwable? = task.exceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.successfulResult(state))
            }
            // In undispatched mode the continuation must be a DispatchedContinuationImpl; any
            // other type fails the cast. Its inner continuation is resumed on the current thread
            // with the coroutine's thread-context elements installed.
            if (undispatched) {
                val dispatched = continuation as DispatchedContinuationImpl
                val inner = dispatched.continuation
                val countOrElement = dispatched.countOrElement
                val context = inner.context
                val oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement)
                // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
                // tracked and the finally block restores directly.
                val completion = if (oldValue !== ThreadContextUtils.NO_THREAD_ELEMENTS) {
                    SharedHelpers.updateUndispatchedCompletion(inner, context, oldValue)
                } else {
                    null
                }
                try {
                    inner.resumeWith(result)
                } finally {
                    // The earlier thread context is restored after resuming, unless an
                    // undispatched completion exists and its clearThreadContext returns false.
                    if (completion == null || completion.clearThreadContext()) {
                        ThreadContextUtils.restoreThreadContext(context, oldValue)
                    }
                }
                return
            }
            continuation.resumeWith(result)
        }

        /**
         * Single-element context semantics: removing the element's own key leaves the empty
         * context, and removing any other key leaves the element unchanged.
         */
        @JvmStatic
        fun minusKeyOf(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        /**
         * Adding the empty context returns the element itself instead of building a combined
         * context.
         */
        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            if (context === EmptyCoroutineContext) {
                return element
            }
            return element + context
        }

        /**
         * A single element folds by applying the operation once, to the initial value and the
         * element.
         */
        @JvmStatic
        fun foldElement(element: CoroutineContext.Element, initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
            return operation.invoke(initial, element)
        }

        /**
         * A lookup matches only the element's own key; any other key gives null.
         */
        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (element.key == key) {
                return element
            }
            return null
        }

        /**
         * The result always contains zip on top of the chosen formats. FormatRegistry's extra
         * extensions are added only when isRestricted(false) reports false.
         */
        @JvmStatic
        fun loadAllFormats(): Set<String> {
            val all: Set<String> = loadSupportedFormats() + "zip"

            return if (FormatRegistry.getInstance().isRestricted(false)) {
                all
            } else {
                all + FormatRegistry.getInstance().extraExtensions().toSet()
            }
        }

        /**
         * Returns the formats chosen in the preferences together with every extension of the
         * format groups they belong to.
         */
        @JvmStatic
        fun loadSupportedFormats(): Set<String> {
            // The preference holds a comma-separated list; a null value is treated the same as an
            // empty one.
            val available = AppSettings.settings.getString("libraryFormats", "") ?: ""

            // Nothing chosen: fall back to every known format.
            if (available.isBlank()) {
                // With nothing chosen, the result is every String extension that
                // BookFormats.allExtensions reports.
                val all = BookFormats.allExtensions().filterIsInstance<String>().toSet()
                FormatRegistry.getInstance()
                return all
            }
            // Blank entries are dropped, and each format group that shares any chosen extension
            // adds all of its extensions. Example: "epub,cbz" with a group {cbz, cbr} gives {epub,
            // cbz, cbr}. Entries are not trimmed, so " cbz" stays distinct from "cbz".
            val selected = available.split(',').filter { !it.isBlank() }.toSet()
            val groups = arrayListOf(*FormatRegistry.formats).filter { group ->
                group.extensions.any { selected.contains(it) }
            }
            return selected + groups.flatMap { it.extensions }
        }

        /**
         * Sets bottom padding so that the last baseline sits lineHeightPx above the view's bottom
         * edge. The descent (fm.bottom when font padding is included) is positive, so lineHeightPx
         * - bottom is the padding. Example: descent 5 and 12 px give 7 px of bottom padding; a
         * value of 5 or less leaves the padding unchanged.
         */
        @JvmStatic
        fun setLineHeightPx(view: TextView, lineHeightPx: Int) {
            if (lineHeightPx < 0) {
                Preconditions3.reject("value must be non-negative")
                return
            }
            val fm = view.paint.fontMetricsInt
            val bottom = if (view.includeFontPadding) fm.bottom else fm.descent
            if (lineHeightPx > Math.abs(bottom)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    lineHeightPx - bottom
                )
            }
        }

        /**
         * Uses additive line spacing so that each line takes lineHeightPx. The font's own line
         * height, from getFontMetricsInt(null), is subtracted. Example: font height 18 and a
         * target of 24 add 6 px per line; a smaller target gives negative extra spacing, and an
         * equal one leaves spacing untouched.
         */
        @JvmStatic
        fun setLineHeightSpacing(view: TextView, lineHeightPx: Int) {
            if (lineHeightPx < 0) {
                Preconditions3.reject("value must be non-negative")
                return
            }
            val fontHeight = view.paint.getFontMetricsInt(null)
            if (lineHeightPx != fontHeight) {
                view.setLineSpacing((lineHeightPx - fontHeight).toFloat(), 1.0f)
            }
        }

        /**
         * Both window arguments must be positive. The message names only size when size equals
         * step. Example: size 0 with step 0 reports size alone, while size 0 with step 2 reports
         * both values.
         */
        @JvmStatic
        fun checkWindowArgs(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                val message =
                    if (size != step) "Both size $size and step $step must be greater than zero."
                    else "size $size must be greater than zero."
                Preconditions3.illegalArgument(message)
            }
        }

        /**
         * With no pending cause, an exception from close propagates. With a cause, it is attached
         * to that cause as suppressed and not thrown here. A null closeable is ignored.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        /**
         * Reorders the bounds into main-axis, then cross-axis order before packing them into the
         * width and height slots. Example: vertical, with width 0..100 and height 0..500, gives a
         * value whose width slots hold 0..500 and whose height slots hold 0..100.
         */
        @JvmStatic
        fun orientedConstraints(constraints: Long, orientation: LayoutOrientation): Long {
            val minMain: Int
            val maxMain: Int
            val minCross: Int
            val maxCross: Int
            if (orientation == LayoutOrientation.Horizontal) {
                minMain = PackedConstraints.minWidth(constraints)
                maxMain = PackedConstraints.maxWidth(constraints)
                minCross = PackedConstraints.minHeight(constraints)
                maxCross = PackedConstraints.maxHeight(constraints)
            } else {
                minMain = PackedConstraints.minHeight(constraints)
                maxMain = PackedConstraints.maxHeight(constraints)
                minCross = PackedConstraints.minWidth(constraints)
                maxCross = PackedConstraints.maxWidth(constraints)
            }
            return PackedConstraints.of(minMain, maxMain, minCross, maxCross)
        }

        /**
         * An IntArray is widened into a new LongArray, a LongArray is returned as the same
         * instance, and any other value, including null, gives null.
         */
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        /**
         * Keeps the maximum width and height, sets the minimum width to 0, and keeps the minimum
         * height only when the bit with value 4 is set in mask. Example: mask 4 with minHeight 30
         * keeps 30, while mask 0 gives 0.
         */
        @JvmStatic
        fun copyLoosened(mask: Int, constraints: Long): Long {
            return PackedConstraints.of(
                0,
                PackedConstraints.maxWidth(constraints),
                if ((mask and 4) != 0) PackedConstraints.minHeight(constraints) else 0,
                PackedConstraints.maxHeight(constraints)
            )
        }

        /**
         * The whole string is encoded before the room check, so nothing is copied unless every
         * byte fits within length. The return value is the offset just past the copied bytes.
         * Example: "hé" is 3 UTF-8 bytes, so offset 10 returns 13.
         */
        @JvmStatic
        fun encodeString(sequence: String, bytes: ByteArray, offset: Int, length: Int): Int {
            val utf8Bytes: ByteArray = sequence.toByteArray(StandardCharsets.UTF_8)
            if (utf8Bytes.size <= length) {
                utf8Bytes.copyInto(destination = bytes, destinationOffset = offset)
                return offset + utf8Bytes.size
            } else {
                EncodingErrors.notEnoughSpace("Not enough space in output buffer to encode UTF-8 string")
                return 0
            }
        }

        @JvmStatic
        @OptIn(io.ktor.utils.io.InternalAPI::class)
        suspend fun copyBytesTo(
            source: ByteReadChannel,
            byteChannel: WritableByteChannel,
            limit: Long,
        ): Long? {
            // Copies at most limit bytes from the ktor channel into a blocking NIO channel and
            // returns the count. A negative limit or a non-blocking selectable channel goes to
            // Failures.illegalArgument, and null follows only if that call returns.
            if (limit < 0L) {
                Failures.illegalArgument("Limit shouldn't be negative: $limit")
                return null
            }
            if (byteChannel is SelectableChannel && !byteChannel.isBlocking) {
                Failures.illegalArgument("Non-blocking channels are not supported")
                return null
            }
            // A source that is already closed gives 0, unless it closed with a cause, which is
            // rethrown.
            if (source.isClosedForRead) {
                val cause = source.closedCause
                if (cause != null) {
                    throw cause
                }
                return 0L
            }
            // The counter is shared with ChannelWriter. The loop stops once the counter reaches
            // limit or the source closes.
            val copied = LongCounter()
            val writer = ChannelWriter(limit, copied, byteChannel)
            while (copied.value < limit && !source.isClosedForRead) {
                // awaitContent(1) waits until at least one byte is buffered. When it returns
                // false, nothing is written, and the loop condition checks the closed state again.
                if (source.awaitContent(1)) {
                    SharedHelpers.writeBuffer(source.readBuffer, writer)
                }
            }
            // A close cause seen after copying is rethrown, so no partial count is returned.
            val cause = source.closedCause
            if (cause != null) {
                throw cause
            }
            return copied.value
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Searches depth-first, the view before its children, for a view whose accessibility view
         * id matches. getAccessibilityViewId is called through reflection and cached in
         * ReflectionCache. On API 29 and later no search is made and null is returned.
         */
        fun findViewByAccessibilityId(view: View, accessibilityId: Int): View? {
            if (Build.VERSION.SDK_INT < 29) {
                var getId: Method? = ReflectionCache.accessibilityViewIdMethod
                if (getId == null) {
                    getId = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
                    ReflectionCache.accessibilityViewIdMethod = getId
                    getId.isAccessible = true
                }
                if (getId!!.invoke(view) == accessibilityId) {
                    return view
                }
                if (view is ViewGroup) {
                    val childCount = view.childCount
                    for (i in 0 until childCount) {
                        val found = findViewByAccessibilityId(view.getChildAt(i), accessibilityId)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        /**
         * With no DurationScale element in the context the scale is 1. A negative value is
         * reported through Preconditions3.reportError but is still returned.
         */
        @JvmStatic
        fun getDurationScale(context: CoroutineContext): Float {
            val durationScale = context[DurationScaleKeys.key] as DurationScale?
            val scale = durationScale?.scaleFactor() ?: 1.0f
            if (scale >= 0.0f) {
                return scale
            }
            Preconditions3.reportError("negative scale factor")
            return scale
        }

        /**
         * EPUB, FB2, zipped FB2 and PDF are accepted by their lowercased name alone; any other
         * extension that is not a comic extension is rejected.
         */
        @JvmStatic
        fun isSupportedBookPath(path: String): Boolean {
            val lower = path.lowercase(Locale.ROOT)
            if (lower.endsWith(".epub") || lower.endsWith(".fb2") || lower.endsWith(".fb2.zip") ||
                lower.endsWith(".pdf")
            ) {
                return true
            }
            // For comic extensions, a path that cannot be parsed, or a file that does not exist,
            // is still accepted; for an existing file, ComicFormat.isReadable decides.
            if (!ComicFormat.extensions.contains(BookFormats.extensionOf(path))) {
                return false
            }
            val file = runCatching { BookFile2.of(path) }.getOrNull() ?: return true
            val existing = if (FileStore.SYSTEM.exists(file)) file else null
            return if (existing != null) ComicFormat.isReadable(existing) else true
        }

        /**
         * Returns the raw bytes of an embedded image, or null. The meaning of id depends on the
         * format: an archive entry name for EPUB, a binary element id for FB2, and image-N for
         * comics.
         */
        @JvmStatic
        fun loadEmbeddedImage(path: BookFile2, id: String): ByteArray? {
            if (EpubSupport.isEpub(path)) {
                // For EPUB, id is used directly as the entry name inside the zip archive; an
                // archive that fails to open gives null.
                val archive = runCatching { ZipArchive(CachingFileSystem.INSTANCE, path) }.getOrNull()
                return archive?.readEntry(id)
            }
            if (Fb2Support.isFb2(path)) {
                // The whole FB2 file is decoded with its detected charset, falling back to UTF-8,
                // and the first binary element whose id attribute equals id is Base64-decoded
                // after all whitespace is removed. Any exception inside turns into null.
                return runCatching {
                    val bytes = Fb2Support.readBytes(path)
                    val text = if (bytes == null) {
                        null
                    } else {
                        Charsets.decode(Fb2Support.detectCharset(bytes), bytes, 0, 12) ?: bytes.decodeToString()
                    }
                    if (text == null) {
                        return null
                    }
                    val match = Regex("<binary\\b([^>]*)>(.*?)</binary>", RegexOption.DOT_MATCHES_ALL)
                        .findAll(text)
                        .firstOrNull { Fb2Support.attribute(it.groupValues[1], "id") == id }
                        ?: return null
                    Base64Codec.decode(match.groupValues[2].filterNot { it.isWhitespace() })
                }.getOrNull()
            }
            if (ComicFormat.extensions.contains(BookFormats.extensionOf(path.name))) {
                // Comic ids take the form image-N, where N is a zero-based entry index checked
                // against the archive's entry offsets; the entry is returned only if
                // ComicFormat.isImageData accepts it. Example: "image-3" reads entry 3 of an
                // archive with at least four entries, while "cover" gives null.
                val index = id.removePrefix("image-").toIntOrNull() ?: return null
                return runCatching {
                    FileStore.SYSTEM.openReadOnly(path).use { handle ->
                        val archive = ComicArchive(handle).takeIf {
                            index >= 0 && index < (it.entryOffsets as LongArray).size
                        }
                        archive?.readEntry(index)?.takeIf { ComicFormat.isImageData(it) }
                    }
                }.getOrNull()
            }
            return null
        }

        /**
         * Writes title and other metadata, plus an optional new or existing cover, into the book
         * file, choosing EPUB, FB2, comic or PDF handling by format. All failures come back as a
         * failed Result. An ExistingCover or NewCover is handled, null means the cover is left
         * alone, and any other CoverChange throws.
         */
        @JvmStatic
        fun writeBookMetadata(path: BookFile2, metadata: BookInfo2, cover: CoverChange?): Result<Unit> {
            val title = metadata.title
            // The EPUB branch rewrites the whole archive: every entry is copied into a temp file
            // with the OPF replaced by the updated document, and a new cover is added as an extra
            // entry.
            if (EpubSupport.isEpub(path)) {
                return runCatching<Unit> {
                    val fileStore = FileStore.SYSTEM
                    val fileMetadata = fileStore.metadataOrNull(path)
                    if (fileMetadata == null || !fileMetadata.isRegularFile) {
                        throw IllegalArgumentException("no such book: " + path.name)
                    }
                    val archive = ZipArchive(path)
                    val opf = EpubSupport.findOpf(archive)
                        ?: throw IllegalStateException("no OPF in " + path.name)
                    val opfPath = opf.path
                    val opfDirectory = opfPath.substringBeforeLast('/', "")
                    val existingNames = archive.entries.map { it.name }.toSet()
                    val newCover = cover as? NewCover
                    // A new cover gets a name not yet used in the archive, inside the OPF's
                    // directory, with an extension taken from its MIME type; unknown types get
                    // jpg.
                    val coverName = if (newCover != null) {
                        val extension = when (newCover.mimeType) {
                            "image/png" -> "png"
                            "image/gif" -> "gif"
                            "image/webp" -> "webp"
                            else -> "jpg"
                        }
                        EpubSupport.uniqueName(opfDirectory, extension, existingNames)
                    } else {
                        null
                    }
                    // The href is the new entry's name, or for an existing cover its id. With no
                    // cover change, only applyMetadata touches the OPF.
                    val coverHref: String? = when (cover) {
                        is NewCover -> coverName!!
                        is ExistingCover -> cover.id
                        null -> null
                        else -> throw UnsupportedOfficeTypeException(8.toByte())
                    }
                    var opfContent = EpubSupport.applyMetadata(opf.content, metadata, false)
                    if (coverHref != null) {
                        opfContent = EpubSupport.setCover(opfContent, opfDirectory, coverHref, newCover?.mimeType)
                    }
                    // The temp file is a sibling of the book with a .writing suffix. The finally
                    // block deletes it if it still exists, whether or not the move happened.
                    val temp = path.parent!!.resolve(path.name + ".writing")
                    try {
                        ZipWriter(BufferedOutput(fileStore.sink(temp, false))).use { writer ->
                            EpubSupport.copyEntries(archive, writer, opfPath, opfContent)
                            if (newCover != null && coverName != null) {
                                writer.putEntry(coverName, newCover.bytes, null)
                            }
                        }
                        // The written file is parsed again. If a non-blank title was requested,
                        // the parsed title must equal it, and only then is the original replaced.
                        val written = EpubBookFormat.INSTANCE.load(temp)
                            ?: throw IllegalStateException("the book could not be read back")
                        val expectedTitle = title?.takeUnless { it.isBlank() }
                        if (expectedTitle != null && written.title != expectedTitle) {
                            throw IllegalStateException("the title did not survive the writing")
                        }
                        fileStore.atomicMove(temp, path)
                    } finally {
                        if (fileStore.exists(temp)) {
                            fileStore.delete(temp, false)
                        }
                    }
                }
            }
            // Only the head of the FB2 file, up to and including the headEnd marker, is decoded
            // and edited; the bytes after it are kept as raw bytes. Example: a marker found at
            // index 100 with a length of 8 gives a 108-byte head. With no marker, the whole file
            // is the head.
            if (Fb2Support.isFb2(path)) {
                return runCatching<Unit> {
                    val fileStore = FileStore.SYSTEM
                    val fileMetadata = fileStore.metadataOrNull(path)
                    if (fileMetadata == null || !fileMetadata.isRegularFile) {
                        throw IllegalArgumentException("no such book: " + path.name)
                    }
                    val bytes = Fb2Support.readBytes(path)
                        ?: throw IllegalStateException(path.name + " could not be read")
                    val charset = Fb2Support.detectCharset(bytes)
                    val headEnd = Fb2Support.headEnd
                    val found = Fb2Support.indexOf(0, bytes, headEnd)
                    val headLength = if (found < 0) bytes.size else headEnd.size + found
                    val head = if (headLength == bytes.size) bytes else bytes.copyOfRange(0, headLength)
                    val decoded = Charsets.decode(charset, head, 0, 12)
                    var text = Fb2Support.applyMetadata(decoded ?: head.decodeToString(), metadata)
                    val tailInsert: Pair<Int, ByteArray>?
                    when (cover) {
                        is ExistingCover -> {
                            text = Fb2Support.setCoverId(text, cover.id)
                            tailInsert = null
                        }
                        is NewCover -> {
                            // Ids used in the edited head and in the unedited tail are gathered
                            // together, so the new binary's id collides with neither.
                            val usedIds = Regex("<binary\\b([^>]*)>").findAll(text)
                                .mapNotNull { Fb2Support.attribute(it.groupValues[1], "id") }
                                .toSet() + Fb2Support.binaryIds(bytes, headLength)
                            val extension = when (cover.mimeType) {
                                "image/png" -> "png"
                                "image/gif" -> "gif"
                                "image/webp" -> "webp"
                                else -> "jpg"
                            }
                            val binaryId = Fb2Support.uniqueBinaryId(usedIds, extension)
                            val binary = "\n<binary id=\"" + binaryId + "\" content-type=\"" + cover.mimeType + "\">" +
                                Base64Codec.encode(cover.bytes) + "</binary>\n"
                            // When a tail exists, the binary is inserted as raw bytes before the
                            // last match of closingMarker at or after headLength, or at the very
                            // end of the file if there is no such match.
                            if (headLength < bytes.size) {
                                // Search the tail backwards for the closing marker.
                                val marker = Fb2Support.closingMarker
                                // The backward scan starts at the last position where the whole
                                // marker fits. Dropping below headLength gives -1, which then maps
                                // to the end of the file.
                                var position = bytes.size - marker.size
                                while (true) {
                                    if (position < headLength) {
                                        position = -1
                                        break
                                    }
                                    var matched = 0
                                    while (matched < marker.size && bytes[position + matched] == marker[matched]) {
                                        matched++
                                    }
                                    if (matched == marker.size) {
                                        break
                                    }
                                    position--
                                }
                                tailInsert = Pair(if (position < 0) bytes.size else position, binary.encodeToByteArray())
                            } else {
                                // With no tail, the binary goes into the text just before
                                // </FictionBook>, or at the end when that tag is missing.
                                val end = text.indexOf("</FictionBook>")
                                text = if (end < 0) text + binary else text.replaceRange(end, end, binary).toString()
                                tailInsert = null
                            }
                            text = Fb2Support.setCoverId(text, binaryId)
                        }
                        null -> tailInsert = null
                        else -> throw UnsupportedOfficeTypeException(8.toByte())
                    }
                    // The edited head is re-encoded in the detected charset, falling back to
                    // UTF-8, and is handed to Fb2ContentWriter together with the original bytes,
                    // the head length and any tail insert.
                    val encoded = Charsets.encode(text, charset) ?: text.encodeToByteArray()
                    // This temp name takes a .writing. prefix, while the EPUB and PDF branches use
                    // a suffix; it is cleaned up the same way in the finally block.
                    val temp = path.parent!!.resolve(".writing." + path.name)
                    try {
                        Fb2Support.writeVia(path, temp, Fb2ContentWriter(encoded, bytes, headLength, tailInsert, 3.toByte()))
                        val written = Fb2Format.INSTANCE.load(temp)
                            ?: throw IllegalStateException("the book could not be read back")
                        val expectedTitle = title?.takeUnless { it.isBlank() }
                        if (expectedTitle != null && written.title != expectedTitle) {
                            throw IllegalStateException("the title did not survive the writing")
                        }
                        fileStore.atomicMove(temp, path)
                    } finally {
                        if (fileStore.exists(temp)) {
                            fileStore.delete(temp, false)
                        }
                    }
                }
            }
            // Comic files are written by ComicFormat itself, and its Result is returned unchanged.
            if (ComicFormat.isComic(path)) {
                return ComicFormat.writeMetadata(path, metadata, cover)
            }
            // Anything left must be a writable file with a pdf extension; otherwise a failed
            // Result is returned without the file being touched.
            if (!path.name.substringAfterLast('.', "").equals("pdf", ignoreCase = true) || !path.toFile().canWrite()) {
                return Result.failure(IllegalStateException("nothing here can write " + path.name))
            }
            // The current series and series index are read before any write and passed to
            // infoObject alongside the new metadata.
            val current = BookFormats.pdfDecoder.load(path)
            val extras = PdfInfoExtras(current?.series, current?.seriesIndex?.toString())
            return runCatching<Unit> {
                val fileStore = FileStore.SYSTEM
                val fileMetadata = fileStore.metadataOrNull(path)
                if (fileMetadata == null || !fileMetadata.isRegularFile) {
                    throw IllegalArgumentException("no such book: " + path.name)
                }
                // The original's cross-reference data is read before copying. It gives the next
                // object number and says whether the file uses a cross-reference stream or a
                // table.
                val xref = PdfSupport.readXref(path)
                val temp = path.parent!!.resolve(path.name + ".writing")
                try {
                    if (fileStore.exists(temp)) {
                        fileStore.delete(temp, false)
                    }
                    // A stale temp file is removed, then the original is copied and the update is
                    // appended to the copy, so the bytes from the original stay as they were.
                    fileStore.copy(path, temp)
                    RandomAccessHandle(true, RandomAccessFile(temp.toFile(), "rw")).use { handle ->
                        // Append an incremental update: a new info object and a cross-reference section.
                        val out = PdfAppender(handle)
                        out.writeText("\n")
                        val objectNumber = xref.nextObjectNumber
                        // Positions are taken before each write, so the new cross-reference
                        // entries can point at the info object and at the cross-reference section
                        // itself.
                        val infoOffset = out.position
                        out.writeText(PdfSupport.infoObject(objectNumber, metadata, extras))
                        val xrefOffset = out.position
                        if (xref.isStream) {
                            out.writeText(PdfSupport.xrefStream(objectNumber, xref))
                            // Two binary entries of 7 bytes each: the value 1, the offset as 4
                            // big-endian bytes, then two zero bytes. Only the low 32 bits of an
                            // offset are written. Example: offset 0x12345 becomes 01 00 01 23 45
                            // 00 00.
                            val entries = ByteArray(14)
                            val offsets = longArrayOf(infoOffset, xrefOffset)
                            var pos = 0
                            for (offset in offsets) {
                                entries[pos] = 1
                                entries[pos + 1] = ((offset ushr 24) and 0xffL).toByte()
                                entries[pos + 2] = ((offset ushr 16) and 0xffL).toByte()
                                entries[pos + 3] = ((offset ushr 8) and 0xffL).toByte()
                                entries[pos + 4] = (offset and 0xffL).toByte()
                                entries[pos + 5] = 0
                                entries[pos + 6] = 0
                                pos += 7
                            }
                            out.writeBytes(entries)
                            out.writeText("\nendstream\nendobj\n")
                        } else {
                            out.writeText(PdfSupport.xrefTable(objectNumber, infoOffset, xref))
                        }
                        // The startxref line carries the byte offset of the new cross-reference
                        // section, followed by the end-of-file marker.
                        out.writeText("startxref\n" + xrefOffset + "\n%%EOF\n")
                    }
                    // The copy is reloaded and its title checked in the same way as in the EPUB
                    // and FB2 branches before atomicMove replaces the original.
                    val written = BookFormats.pdfDecoder.load(temp)
                        ?: throw IllegalStateException("the document could not be read back")
                    val expectedTitle = title?.takeUnless { it.isBlank() }
                    if (expectedTitle != null && written.title != expectedTitle) {
                        throw IllegalStateException("the title did not survive the writing")
                    }
                    fileStore.atomicMove(temp, path)
                } finally {
                    if (fileStore.exists(temp)) {
                        fileStore.delete(temp, false)
                    }
                }
            }
        }

        /**
         * Installs the packaged baseline profile in a fixed order: skip check, target check, read
         * baseline.prof, optionally merge baseline.profm, transcode in memory, write under a lock,
         * then store the timestamp. Failures go to diagnostics or writer.result with a numeric
         * code and end or skip the later steps. ProfileVerification.record is called on every
         * return except those after Failures.illegalState.
         */
        @JvmStatic
        fun writeProfile(
            context: Context,
            executor: Executor,
            diagnostics: ProfileDiagnostics,
            forceWriteProfile: Boolean,
        ) {
            val appContext = context.applicationContext
            val packageName = appContext.packageName
            val appInfo = appContext.applicationInfo
            val assets = appContext.assets
            val apkName = File(appInfo.sourceDir).name
            val packageManager = context.packageManager
            val packageInfo: PackageInfo
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                diagnostics.onResultReceived(7, e)
                ProfileVerification.record(context, false)
                return
            }
            val filesDir = context.filesDir
            // Unless forced, a stored timestamp equal to the package's lastUpdateTime means the
            // profile was already installed for this build, and nothing more is done.
            if (!forceWriteProfile) {
                val timestampFile = File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
                var alreadyWritten = false
                if (timestampFile.exists()) {
                    // An unreadable timestamp counts as not written.
                    val lastUpdateTime: Long? = try {
                        DataInputStream(FileInputStream(timestampFile)).use { it.readLong() }
                    } catch (e: IOException) {
                        null
                    }
                    if (lastUpdateTime != null) {
                        alreadyWritten = lastUpdateTime == packageInfo.lastUpdateTime
                        if (alreadyWritten) {
                            diagnostics.onResultReceived(2, null)
                        }
                    }
                }
                if (alreadyWritten) {
                    Log.d("ProfileInstaller", "Skipping profile installation for " + context.packageName)
                    ProfileVerification.record(context, false)
                    return
                }
            }
            Log.d("ProfileInstaller", "Installing profile for " + context.packageName)
            val magic = SharedHelpers.profileMagic
            // The target is primary.prof in the package's folder under /data/misc/profiles/cur/0.
            // It is created if missing, and a file that cannot be created or written ends the
            // install.
            val curProfile = File(File("/data/misc/profiles/cur/0", packageName), "primary.prof")
            var writer = DeviceProfileWriter(assets, executor, diagnostics, apkName, curProfile)
            val desiredVersion = writer.desiredVersion
            // A null desiredVersion stops the install; the SDK level is passed along with the
            // result.
            if (desiredVersion == null) {
                writer.result(3, Build.VERSION.SDK_INT)
                ProfileVerification.record(context, false)
                return
            }
            val canWrite = if (curProfile.exists()) {
                curProfile.canWrite()
            } else {
                try {
                    curProfile.createNewFile()
                } catch (e: IOException) {
                    false
                }
            }
            if (!canWrite) {
                writer.result(4, null)
                ProfileVerification.record(context, false)
                return
            }
            writer.deviceSupportsAot = true

            // A missing baseline.prof asset and other I/O errors are reported with different
            // codes, and both leave the profile unread.
            val profileStream: FileInputStream? = try {
                writer.openStreamFromAssets(assets, "dexopt/baseline.prof")
            } catch (e: FileNotFoundException) {
                diagnostics.onResultReceived(6, e)
                null
            } catch (e: IOException) {
                diagnostics.onResultReceived(7, e)
                null
            }
            if (profileStream != null) {
                var profile: Array<DexProfileData>? = null
                try {
                    // The first 4 bytes must equal the profile magic, and the next 4 are passed to
                    // readProfile along with the APK name. A bad magic or read error is reported
                    // and leaves profile null, and the stream is closed either way.
                    if (!Arrays.equals(magic, IoHelpers.readBytes(profileStream, 4))) {
                        throw IllegalStateException("Invalid magic")
                    }
                    profile = SharedHelpers.readProfile(profileStream, IoHelpers.readBytes(profileStream, 4), writer.apkName)
                } catch (e: IOException) {
                    diagnostics.onResultReceived(7, e)
                } catch (e: IllegalStateException) {
                    diagnostics.onResultReceived(8, e)
                } finally {
                    try {
                        profileStream.close()
                    } catch (e: IOException) {
                        diagnostics.onResultReceived(7, e)
                    }
                }
                writer.profile = profile
            }

            val profile = writer.profile
            if (profile != null) {
                val sdk = Build.VERSION.SDK_INT
                // Only these versions use the profile metadata.
                if (sdk >= 31 || sdk == 24 || sdk == 25) {
                    val withMetadata: DeviceProfileWriter? = try {
                        val metadataStream = writer.openStreamFromAssets(assets, "dexopt/baseline.profm")
                        if (metadataStream != null) {
                            metadataStream.use { stream ->
                                if (!Arrays.equals(SharedHelpers.metadataMagic, IoHelpers.readBytes(stream, 4))) {
                                    throw IllegalStateException("Invalid magic")
                                }
                                writer.profile = SharedHelpers.readMetadata(
                                    stream,
                                    IoHelpers.readBytes(stream, 4),
                                    desiredVersion,
                                    profile
                                )
                            }
                            writer
                        } else {
                            null
                        }
                    } catch (e: FileNotFoundException) {
                        diagnostics.onResultReceived(9, e)
                        null
                    } catch (e: IOException) {
                        diagnostics.onResultReceived(7, e)
                        null
                    } catch (e: IllegalStateException) {
                        writer.profile = null
                        diagnostics.onResultReceived(8, e)
                        null
                    }
                    if (withMetadata != null) {
                        writer = withMetadata
                    }
                }
            }

            // Transcoding writes the magic, the desired version and the profile into memory. If
            // SharedHelpers.writeProfile returns false, no transcoded bytes are kept. The parsed
            // profile is dropped afterwards in every case.
            val writerDiagnostics = writer.diagnostics
            val profileData = writer.profile
            val version = writer.desiredVersion
            if (profileData != null && version != null) {
                if (!writer.deviceSupportsAot) {
                    Failures.illegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
                    return
                }
                try {
                    ByteArrayOutputStream().use { out ->
                        out.write(magic)
                        out.write(version)
                        if (!SharedHelpers.writeProfile(out, version, profileData)) {
                            writerDiagnostics.onResultReceived(5, null)
                            writer.profile = null
                            return@use
                        }
                        writer.transcodedProfile = out.toByteArray()
                    }
                } catch (e: IOException) {
                    writerDiagnostics.onResultReceived(7, e)
                } catch (e: IllegalStateException) {
                    writerDiagnostics.onResultReceived(8, e)
                }
                writer.profile = null
            }

            val transcoded = writer.transcodedProfile
            var written = false
            if (transcoded != null) {
                if (!writer.deviceSupportsAot) {
                    Failures.illegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
                    return
                }
                // The bytes are copied in 512-byte chunks while holding the lock from tryLock,
                // which does not wait. If no lock is obtained, the IOException reports a failure.
                try {
                    ByteArrayInputStream(transcoded).use { input ->
                        FileOutputStream(writer.curProfile).use { output ->
                            output.channel.use { channel ->
                                channel.tryLock().use { lock ->
                                    if (lock == null || !lock.isValid) {
                                        throw IOException("Unable to acquire a lock on the underlying file channel.")
                                    }
                                    val buffer = ByteArray(512)
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read <= 0) {
                                            break
                                        }
                                        output.write(buffer, 0, read)
                                    }
                                    writer.result(1, null)
                                }
                            }
                        }
                    }
                    written = true
                } catch (e: FileNotFoundException) {
                    writer.result(6, e)
                } catch (e: IOException) {
                    writer.result(7, e)
                } finally {
                    // The transcoded bytes and the profile are cleared whether or not the write
                    // succeeded.
                    writer.transcodedProfile = null
                    writer.profile = null
                }
            }
            // The timestamp is written only after a successful write, so a failed install is tried
            // again on the next run.
            if (written) {
                writeProfileTimestamp(packageInfo, filesDir)
            }
            ProfileVerification.record(context, written && forceWriteProfile)
        }

        /**
         * Composable reflow dialog. It remembers an output EPUB path under AppDirs.dataDir/Reflow
         * derived from the source file name. If that file exists, it launches an effect that opens
         * it and stops. Otherwise it keeps running, done, total and failed state, launches
         * ReflowTask while running is true, and shows a dialog with a dismiss action, buttons and
         * a progress body.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun reflowDialog(request: ReflowRequest, onDismiss: () -> Unit, composer: Composer, changed: Int) {
            val sourcePath = request.path
            composer.startRestartGroup(-2040289792)
            // The dirty flags combine whether the request instance changed with the caller's
            // changed flags. When shouldExecute reports no relevant change, the body is skipped.
            val dirty = (if (composer.changedInstance(request)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val pathChanged = composer.changed(sourcePath)
                var outputSlot = composer.rememberedValue()
                val empty = Composer.EMPTY
                // The output path is recomputed only when the source path changes or the slot is
                // still empty.
                if (pathChanged || outputSlot === empty) {
                    outputSlot = AppDirs.dataDir.resolve("Reflow")
                        .resolve(BookFormats.stripExtension(BookFormats.fileNameOf(sourcePath)) + ".epub")
                    composer.updateRememberedValue(outputSlot)
                }
                val outputPath = outputSlot as BookFile2
                var existsSlot = composer.rememberedValue()
                // Existence is checked only when this slot is first filled, and the stored answer
                // is reused after that.
                if (existsSlot === empty) {
                    existsSlot = FileStore.SYSTEM.exists(outputPath)
                    composer.updateRememberedValue(existsSlot)
                }
                val alreadyExists = existsSlot as Boolean
                // The existing-file branch ends the restart group itself and sets its restart
                // block, because it returns before the shared endRestartGroup at the end.
                if (alreadyExists) {
                    composer.startReplaceGroup(104183099)
                    val outputChanged = composer.changedInstance(outputPath)
                    var openSlot = composer.rememberedValue()
                    if (outputChanged || openSlot === empty) {
                        openSlot = OpenExistingReflow(onDismiss, outputPath, null, 29.toByte())
                        composer.updateRememberedValue(openSlot)
                    }
                    RuntimeExt.launchEffect(openSlot as Function2<Any?, Any?, Any?>, composer, Unit)
                    composer.endGroup(false)
                    val restartScope = composer.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.updateBlock = ReflowDialogRestart(request, onDismiss, changed, 1.toByte())
                    }
                    return
                }
                composer.startReplaceGroup(104312834)
                composer.endGroup(false)
                var runningSlot = composer.rememberedValue()
                if (runningSlot === empty) {
                    runningSlot = StateFactory.mutableState(true)
                    composer.updateRememberedValue(runningSlot)
                }
                val runningState = runningSlot as StateHolder2
                val doneSlot = composer.rememberedValue()
                // doneCount and totalCount reuse the remembered state object when one exists, and
                // otherwise come from rememberIntState starting at 0.
                val doneCount = (if (doneSlot === empty) MiscUtils.rememberIntState(0, composer) else doneSlot) as MutableIntState
                val totalSlot = composer.rememberedValue()
                val totalCount = (if (totalSlot === empty) MiscUtils.rememberIntState(0, composer) else totalSlot) as MutableIntState
                var failedSlot = composer.rememberedValue()
                if (failedSlot === empty) {
                    failedSlot = StateFactory.mutableState(false)
                    composer.updateRememberedValue(failedSlot)
                }
                val failedState = failedSlot as StateHolder2
                // The reflow task is launched only while running is true. It is rebuilt when the
                // request or the output path instance changes.
                if (runningState.value as Boolean) {
                    composer.startReplaceGroup(2081583187)
                    val invalid = ((dirty and 0xe) == 4 || composer.changedInstance(request)) or
                        composer.changedInstance(outputPath)
                    var taskSlot = composer.rememberedValue()
                    if (invalid || taskSlot === empty) {
                        taskSlot = ReflowTask(
                            onDismiss, outputPath, request, doneCount, totalCount, runningState, failedState, null, 7.toByte()
                        )
                        composer.updateRememberedValue(taskSlot)
                    }
                    RuntimeExt.launchEffect(taskSlot as Function2<Any?, Any?, Any?>, composer, Unit)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(105602434)
                    composer.endGroup(false)
                }
                var dismissSlot = composer.rememberedValue()
                // The dismiss action is remembered once, with the onDismiss and running state of
                // the first composition.
                if (dismissSlot === empty) {
                    dismissSlot = DismissAction(onDismiss, runningState, 23.toByte())
                    composer.updateRememberedValue(dismissSlot)
                }
                zf5.b(
                    dismissSlot as Producer,
                    ComposableLambda.composableLambda(716174703, ReflowButtons(onDismiss, 21.toByte()), composer),
                    null,
                    null,
                    DialogStyles.standard,
                    ComposableLambda.composableLambda(
                        -800204565,
                        ReflowProgress(failedState, runningState, totalCount, doneCount),
                        composer
                    ),
                    0L,
                    0L,
                    composer,
                    221232,
                    204
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block records request, onDismiss and changed, so a recomposition calls
            // this function again with the same arguments.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ReflowDialogRestart(request, onDismiss, changed, 2.toByte())
            }
        }

        /**
         * Animates a float from initialValue to targetValue with a fresh state holder, starting on
         * the next frame. If the converter gives no vector for initialVelocity, a new vector built
         * from the initial value's vector is used instead.
         */
        @JvmStatic
        suspend fun animateValue(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: AnimSpec?,
            block: (Any?, Any?) -> Any?,
        ) {
            val converter = Converters.floatConverter
            val toVector = converter.toVector
            val velocity = toVector.invoke(initialVelocity) as AnimVector?
            val initialVelocityVector = velocity ?: (toVector.invoke(initialValue) as AnimVector).newInstance()
            val animation = TargetAnimation(animationSpec, converter, initialValue, targetValue, initialVelocityVector)
            // Long.MIN_VALUE tells runAnimation that there is no start time yet, so the first
            // frame becomes the start.
            runAnimation(
                AnimationStateHolder(converter, initialValue, initialVelocityVector, 56),
                animation,
                Long.MIN_VALUE,
                ValueBlockAdapter(block, 1.toByte())
            )
        }

        /**
         * Drives an animation frame by frame until it stops running. The current AnimationScope is
         * kept in scopeRef, and each frame's callback receives the duration scale read from the
         * coroutine context at that moment.
         */
        @JvmStatic
        suspend fun runAnimation(
            state: AnimationStateHolder,
            animation: FrameAnimation,
            startTimeNanos: Long,
            block: (AnimationScope) -> Unit,
        ) {
            val initialValue = animation.valueAt(0L)
            val initialVelocity = animation.velocityVectorAt(0L)
            val scopeRef = ScopeRef()
            try {
                // With no start time, the scope is set up inside FirstFrameCallback when the first
                // frame arrives, using the animation's value and velocity at time 0.
                if (startTimeNanos == Long.MIN_VALUE) {
                    // No start time yet: the first frame starts the animation.
                    val durationScale = getDurationScale(coroutineContext)
                    val onFirstFrame = FirstFrameCallback(
                        scopeRef, initialValue, animation, initialVelocity, state, durationScale, block
                    )
                    if (animation.isInfinite()) {
                        if (coroutineContext[InfinitePolicyKey.KEY] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.of(coroutineContext).awaitFrame(onFirstFrame)
                    } else {
                        FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackWrapper(onFirstFrame, 10.toByte()))
                    }
                } else {
                    // With a known start time, the first frame is processed right away at
                    // startTimeNanos, so a sequential animation continues from the previous one's
                    // last frame time.
                    val scope = AnimationScope(
                        initialValue,
                        animation.typeConverter(),
                        initialVelocity,
                        startTimeNanos,
                        animation.targetValue(),
                        startTimeNanos,
                        RunningStateCallback(state, 1.toByte())
                    )
                    doAnimationFrame(scope, startTimeNanos, getDurationScale(coroutineContext), animation, state, block)
                    scopeRef.value = scope
                }
                // The loop waits for one frame per pass while the scope in scopeRef still reports
                // running. The duration scale is read again on each pass. scopeRef must be filled
                // by then, or the !! fails.
                while ((scopeRef.value!! as AnimationScope).runningState.value as Boolean) {
                    val durationScale = getDurationScale(coroutineContext)
                    val onFrame = NextFrameCallback(scopeRef, durationScale, animation, state, block, 1.toByte())
                    if (animation.isInfinite()) {
                        if (coroutineContext[InfinitePolicyKey.KEY] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.of(coroutineContext).awaitFrame(onFrame)
                    } else {
                        FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackWrapper(onFrame, 10.toByte()))
                    }
                }
            } catch (e: CancellationException) {
                (scopeRef.value as AnimationScope?)?.runningState?.value = false
                // On cancellation the scope stops running. state.isRunning is cleared only if the
                // state's last frame still belongs to this scope, so a newer animation sharing the
                // state is left untouched.
                val scope = scopeRef.value as AnimationScope?
                if (scope != null && scope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                throw e
            }
        }

        /**
         * Starts at 0 with zero velocity. If the bit with value 8 is set in mask, a default spring
         * replaces animationSpec.
         */
        @JvmStatic
        suspend fun animateFromZero(
            targetValue: Float,
            animationSpec: AnimSpec?,
            block: (Any?, Any?) -> Any?,
            mask: Int,
        ) {
            animateValue(
                0.0f,
                targetValue,
                0.0f,
                if ((mask and 8) != 0) AnimationSpecs.defaultSpring(0.0f, 0.0f, null, 7) else animationSpec,
                block
            )
        }

        /**
         * Continues from the state's current value and velocity under decay. A sequential
         * animation starts from the state's last frame time; otherwise it starts on the next
         * frame.
         */
        @JvmStatic
        suspend fun animateDecayState(
            state: AnimationStateHolder,
            decaySpec: DecaySpec,
            sequentialAnimation: Boolean,
            block: (AnimationScope) -> Unit,
        ) {
            val value = state.valueState.value
            val velocity = state.velocityVector
            val converter = state.typeConverter
            runAnimation(
                state,
                DecayAnimation(decaySpec, converter, value, velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block
            )
        }

        /**
         * Animates from the state's current value and velocity toward targetValue, with the same
         * start-time rule as animateDecayState.
         */
        @JvmStatic
        suspend fun animateStateTo(
            state: AnimationStateHolder,
            targetValue: Float?,
            animationSpec: AnimSpec?,
            sequentialAnimation: Boolean,
            block: (AnimationScope) -> Unit,
        ) {
            val value = state.valueState.value
            val converter = state.typeConverter
            val velocity = state.velocityVector
            runAnimation(
                state,
                TargetAnimation(animationSpec, converter, value, targetValue, velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block
            )
        }

        /**
         * Bits in mask pick the defaults: the bit with value 2 uses a default spring in place of
         * animationSpec, and the bit with value 8 uses a no-op block; otherwise block must not be
         * null.
         */
        @JvmStatic
        suspend fun animateStateToDefault(
            state: AnimationStateHolder,
            targetValue: Float?,
            animationSpec: SpringAnimSpec?,
            sequentialAnimation: Boolean,
            block: ((AnimationScope) -> Unit)?,
            mask: Int,
        ) {
            animateStateTo(
                state,
                targetValue,
                if ((mask and 2) != 0) AnimationSpecs.defaultSpring(0.0f, 0.0f, null, 7) else animationSpec,
                sequentialAnimation,
                if ((mask and 8) != 0) NoOpFrameBlock(13.toByte()) else block!!
            )
        }

        /**
         * Advances scope to frameTimeNanos and copies the result into state before calling block.
         * Play time is the elapsed time divided by durationScale. Example: a start of 1,000,000
         * ns, a frame at 17,000,000 ns and a scale of 2 give 8,000,000 ns. A scale of 0 jumps
         * straight to the animation's full duration.
         */
        @JvmStatic
        fun doAnimationFrame(
            scope: AnimationScope,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: FrameAnimation,
            state: AnimationStateHolder,
            block: (AnimationScope) -> Unit,
        ) {
            val playTimeNanos = if (durationScale == 0.0f) {
                animation.durationNanos()
            } else {
                ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
            }
            scope.lastFrameTimeNanos = frameTimeNanos
            scope.valueState.value = animation.valueAt(playTimeNanos)
            scope.velocityVector = animation.velocityVectorAt(playTimeNanos)
            // Once the animation reports it has finished at this play time, the finish time is
            // stamped and running is set to false, which ends the loop in runAnimation.
            if (animation.isFinishedAt(playTimeNanos)) {
                scope.finishedTimeNanos = scope.lastFrameTimeNanos
                scope.runningState.value = false
            }
            copyAnimationState(scope, state)
            block.invoke(scope)
        }
    }
}
