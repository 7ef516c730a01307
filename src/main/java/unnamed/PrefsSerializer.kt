/*
 * Holds one class that implements many single-method interfaces, together with helpers for a
 * reading app. In the preferences path, readFrom parses a protobuf map into MutablePrefs and
 * writeTo turns each typed entry back into a proto value and streams it through a bounded buffer.
 * The other members cover storage access and linking of book files, JavaScript calls into a
 * WebView, and EPUB CFI comparison and conversion of notes. A SHA-1 fingerprint helper hashes only
 * the head of a file. The class has no instance fields, so all of its instances behave the same.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import unnamed.BufferSegment as Segment

class PrefsSerializer : ByteRangeCopier, ScaleComputer, PreferencesFileSerializer, StoreClearAction, ComponentCreator,
    MessageCodec, EquivalencePolicy, DensityProvider, ByteArrayFieldWriter, LongFieldReader {

    /**
     * For each known pair of file name and URI string, this skips entries that are unsupported or
     * are cache files. If a persisted path with the same lower-cased base name is a cache file,
     * the other paths in that group are relinked to it. Otherwise it tries to take read permission
     * on the URI and registers it.
     */
    suspend fun cleanUpUriPermissions(
        context: Context,
        booksRepository: BookRepository2,
        knownUris: Map<String, String>,
    ) {
        // An empty map returns before the resolver or the database is touched.
        if (knownUris.isEmpty()) return

        val resolver = context.contentResolver
        val uriDao = booksRepository.database.bookDao()
        val persistedUriStrings = uriDao.getAll().map { it.path }

        // Known URIs grouped by their lower-cased file name
        val persistedByBase = mutableMapOf<String, MutableList<String>>()
        for (uri in persistedUriStrings) {
            // The grouping key is the lower-cased file name, so "Book.EPUB" and "book.epub" share
            // one list of persisted paths.
            persistedByBase.getOrPut(FileNames.fileName(uri).lowercase()) { mutableListOf() }.add(uri)
        }

        // The counter starts at the number of permissions already held and rises with each
        // successful take. With 398 already held, at most two more are taken before the loop
        // breaks at 400.
        val permissionCount = resolver.persistedUriPermissions.size
        var remaining = permissionCount
        for ((fileName, toRead) in knownUris) {
            if (remaining >= 400) break

            val displayName = File(fileName).name
            if (BookFormats.isSupported(displayName) && !DiskCache.isCacheFile(fileName)) {
                val baseName = displayName.lowercase()
                val existingUris = persistedByBase[baseName] ?: emptyList()
                // The key itself is excluded, so a cache path whose own name is being processed
                // does not count as its own replacement.
                val cachedUri = existingUris.firstOrNull { it != fileName && DiskCache.isCacheFile(it) }
                if (cachedUri != null) {
                    existingUris.filter { it != cachedUri && !DiskCache.isCacheFile(it) }
                        .forEach { booksRepository.relink(it, cachedUri) }
                    // When a cache copy already exists, no permission is taken for this entry.
                    continue
                }

                // Take persistable permission and link filename
                val takeResult = kotlin.runCatching {
                    resolver.takePersistableUriPermission(Uri.parse(toRead), Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                if (takeResult.isSuccess) {
                    remaining += 1
                    // The display name is cached and the URI is registered and refreshed before
                    // the other same-named paths are relinked to it.
                    BookFormats.cacheDisplayName(toRead, displayName)
                    booksRepository.register(toRead)
                    booksRepository.refresh(toRead, true)
                    existingUris.filter { it != toRead }.forEach { booksRepository.relink(it, toRead) }
                }
            }
        }
    }

    /**
     * Builds the statement if(window.omidBridge!==undefined){omidBridge.method(args)}. Strings
     * starting with "{" go in raw as object literals, other strings go in double quotes without
     * escaping, and null becomes null. For example, method "x" with arguments ("a", 1, null)
     * yields omidBridge.x("a",1,null).
     */
    fun callOmidBridge(view: WebView?, method: String, vararg args: Any?) {
        if (view == null) return
        val bridge = buildString(128) {
            append("if(window.omidBridge!==undefined){omidBridge.")
            append(method)
            append("(")
            args.forEach { arg ->
                if (arg != null)
                    if (arg is String) {
                        val s = arg.toString()
                        if (s.startsWith("{")) append(s) else append('"').append(s).append('"')
                    } else append(arg)
                else
                    append("null")
                append(",")
            }
            // Removes the trailing comma. With no arguments nothing is trimmed, which gives "()".
            if (args.isNotEmpty()) setLength(length - 1)
            append(")}")
        }
        // When the view has no handler yet, the main looper is used. The script runs inline only
        // if the current thread already owns that looper, and otherwise it is posted.
        val handler = view.handler ?: Handler(Looper.getMainLooper())
        if (Looper.myLooper() === handler.looper) evaluateScript(view, bridge)
        else
            handler.post { evaluateScript(view, bridge) }
    }

    override fun readLongField(cmd: ReadContext, fieldIndex: Int): Long {
        return cmd.reader.readVarint(fieldIndex)
    }

    /**
     * Each Long packs two floats, one in the high 32 bits and one in the low 32 bits. The larger
     * of the two dst/src ratios goes into both halves. For example, src (100,200) and dst (50,300)
     * give ratios 0.5 and 1.5, so 1.5 is packed twice.
     */
    override fun maxScaleFactor(srcSize: Long, dstSize: Long): Long {
        val max = Math.max(
            Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
            Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        )
        return (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xffffffffL)
    }

    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // The end index is exclusive at offset+length. For example, offset 2 with length 3 copies
        // indices 2, 3 and 4. Arrays.copyOfRange pads with zeros if the end passes the array size.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun defaultValue(): Any = MutablePrefs(true)

    override fun readFrom(stream: FileInputStream): Any {
        // A parse failure is rethrown as CorruptionError with the original exception kept as its
        // cause.
        val preferencesProto = try {
            PrefMapProto.parseFrom(stream)
        } catch (e: ProtocolBufferException) {
            throw CorruptionError(
                "Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
                e
            )
        }
        val preferences = MutablePrefs(false)
        preferences.checkNotFrozen()
        // Each entry becomes a typed PrefKey. A null or unset value case throws and aborts the
        // whole read. String sets become a Kotlin Set and byte values become a fresh ByteArray.
        for ((name, value) in preferencesProto.getPreferencesMap()) {
            when (value.getValueCase()) {
                null -> throw CorruptionError("Value case is null.", null)
                PrefValueProto.ValueCase.BOOLEAN -> preferences.set(PrefKey(name), value.getBoolean())
                PrefValueProto.ValueCase.FLOAT -> preferences.set(PrefKey(name), value.getFloat())
                PrefValueProto.ValueCase.DOUBLE -> preferences.set(PrefKey(name), value.getDouble())
                PrefValueProto.ValueCase.INTEGER -> preferences.set(PrefKey(name), value.getInteger())
                PrefValueProto.ValueCase.LONG -> preferences.set(PrefKey(name), value.getLong())
                PrefValueProto.ValueCase.STRING -> preferences.set(PrefKey(name), value.getString())
                PrefValueProto.ValueCase.STRING_SET ->
                    preferences.set(PrefKey(name), value.getStringSet().getStringsList().toSet())
                PrefValueProto.ValueCase.BYTES -> preferences.set(PrefKey(name), value.getBytes().toByteArray())
                PrefValueProto.ValueCase.VALUE_NOT_SET -> throw CorruptionError("Value not set.", null)
            }
        }
        return preferences.toPreferences()
    }

    override fun writeTo(value: Any, output: StoreOutputStream) {
        // The value must be a MutablePrefs, or the cast throws before anything is written.
        val preferencesMap = (value as MutablePrefs).asMap()
        val mapBuilder = PrefMapProto.newBuilder()
        for ((key, entryValue) in preferencesMap) {
            val name = key.name
            // The branch is chosen by the runtime type of the boxed value, so Int and Long entries
            // keep their own proto cases.
            val protoValue: PrefValueProto = when (entryValue) {
                is Boolean -> {
                    val builder = PrefValueProto.newBuilder()
                    // In protobuf lite, copyOnWrite must run before builder.instance is mutated,
                    // so that the setter changes the builder's own message.
                    builder.copyOnWrite()
                    (builder.instance as PrefValueProto).setBoolean(entryValue)
                    builder.build() as PrefValueProto
                }
                is Float -> {
                    val builder = PrefValueProto.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PrefValueProto).setFloat(entryValue)
                    builder.build() as PrefValueProto
                }
                is Double -> {
                    val builder = PrefValueProto.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PrefValueProto).setDouble(entryValue)
                    builder.build() as PrefValueProto
                }
                is Int -> {
                    val builder = PrefValueProto.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PrefValueProto).setInteger(entryValue)
                    builder.build() as PrefValueProto
                }
                is Long -> {
                    val builder = PrefValueProto.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PrefValueProto).setLong(entryValue)
                    builder.build() as PrefValueProto
                }
                is String -> {
                    val builder = PrefValueProto.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PrefValueProto).setString(entryValue)
                    builder.build() as PrefValueProto
                }
                is Set<*> -> {
                    val builder = PrefValueProto.newBuilder()
                    val setBuilder = StringSetProto.newBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val strings = entryValue as Iterable<String>
                    setBuilder.copyOnWrite()
                    (setBuilder.instance as StringSetProto).addAllStrings(strings)
                    builder.copyOnWrite()
                    (builder.instance as PrefValueProto).setStringSet(setBuilder.build() as StringSetProto)
                    builder.build() as PrefValueProto
                }
                is ByteArray -> {
                    val builder = PrefValueProto.newBuilder()
                    val bytes = try {
                        // Copies the whole array, from index 0 to its size.
                        ProtoBytes.copyFrom(entryValue, 0, entryValue.size)
                    } catch (e: ProtocolBufferException) {
                        throw AssertionError(
                            "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            e
                        )
                    }
                    builder.copyOnWrite()
                    (builder.instance as PrefValueProto).setBytes(bytes)
                    builder.build() as PrefValueProto
                }
                else -> {
                    // An unsupported type is passed to Failures.illegalState with its class name,
                    // and the method then returns without writing to output.
                    Failures.illegalState("PreferencesSerializer does not support type: " + entryValue.javaClass.name)
                    return
                }
            }
            Objects.requireNonNull(name)
            mapBuilder.copyOnWrite()
            (mapBuilder.instance as PrefMapProto).mutablePreferencesMap().put(name, protoValue)
        }
        val message = mapBuilder.build() as GeneratedMessageLite
        // The buffer size is the serialized size capped at 4096 and raised to at least 20. A
        // 10-byte message gets a 20-byte buffer, and a 10,000-byte message gets a 4096-byte
        // buffer.
        var bufferSize = message.getSerializedSize(null)
        if (bufferSize > 4096) {
            bufferSize = 4096
        }
        val codedOutput = CodedOutput()
        codedOutput.out = output
        if (bufferSize < 0) {
            Logger2.illegalArgument("bufferSize must be >= 0")
            throw NullPointerException()
        }
        val max = Math.max(bufferSize, 20)
        codedOutput.buffer = ByteArray(max)
        codedOutput.limit = max
        message.writeTo(codedOutput)
        // Any bytes still buffered after writeTo are flushed only when the position shows some are
        // pending.
        if (codedOutput.position > 0) {
            codedOutput.flush()
        }
    }

    override fun perform(target: ClearableStore) {
        target.clear()
    }

    override fun create(container: DependencyContainer): Any {
        // Looks up the Executor registered under BackgroundQualifier. The cast throws if the
        // container returns another type.
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return ExecutorDispatchers.from(executor as Executor)
    }

    /**
     * The identity encoding matches compress and decompress below, which return their streams
     * unchanged.
     */
    override fun messageEncoding(): String = "identity"

    /**
     * This always returns false, so no two values count as equivalent, not even one reference
     * compared with itself.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    override fun decompress(input: WrappedInputStream): InputStream = input

    override fun getDisplayDensity(context: Context): Float =
        context.resources.displayMetrics.density

    override fun compress(output: WrappedOutputStream): OutputStream = output

    /**
     * Writes length bytes starting at offset and returns the index just past them. For example,
     * offset 4 with length 10 returns 14.
     */
    override fun writeField(output: ByteOutput, length: Int, value: Any?, offset: Int): Int {
        output.write(value as ByteArray, offset, length)
        return offset + length
    }

    companion object {
        @JvmField val defaultInstance = PrefsSerializer()
        @JvmField val bytesInstance = PrefsSerializer()
        @JvmField val stringInstance = PrefsSerializer()
        @JvmField val longInstance = PrefsSerializer()
        @JvmField val floatInstance = PrefsSerializer()
        @JvmField val setInstance = PrefsSerializer()
        @JvmField val doubleInstance = PrefsSerializer()
        @JvmField val intInstance = PrefsSerializer()
        @JvmField val booleanInstance = PrefsSerializer()
        @JvmField val uriInstance = PrefsSerializer()
        @JvmField val cacheInstance = PrefsSerializer()
        @JvmField val pageInstance = PrefsSerializer()
        @JvmField val tocInstance = PrefsSerializer()
        @JvmField val coverInstance = PrefsSerializer()
        @JvmField val bookInstance = PrefsSerializer()
        @JvmField val fileInstance = PrefsSerializer()
        @JvmField val resourceInstance = PrefsSerializer()
        @JvmField val sessionInstance = PrefsSerializer()

        @JvmStatic
        fun clearPreferences(preferences: SharedPreferences) {
            // Every key is removed through one editor, and apply commits the change
            // asynchronously.
            val editor = preferences.edit()
            for (key in preferences.all.keys) {
                editor.remove(key)
            }
            editor.apply()
        }

        @JvmStatic
        fun getSessionPreferences(context: Context, rid: String): SharedPreferences =
            context.getSharedPreferences(
                /* name = */ "com.google.firebase.auth.internal.browserSignInSessionStore.$rid",
                /* mode = */ Context.MODE_PRIVATE
            )

        @JvmStatic
        fun evaluateScript(view: WebView?, script: String?) {
            try {
                // A null view or a null or empty script does nothing.
                if (view == null || TextUtils.isEmpty(script)) return
                try {
                    view.evaluateJavascript(script!!, null)
                } catch (x: IllegalStateException) {
                    val s = script.toString()
                    view.loadUrl(buildString(s.length + 12) {
                        append("javascript: ").append(s)
                    })
                }
            } catch (x: Exception) {
                x.message
            }
        }

        // Stores the note's location when the item's EPUB CFI points somewhere else
        @JvmStatic
        suspend fun restoreCfiLocation(booksRepository: DatabaseTx, item: BookItem, book: Note, inferredCfi: Long) {
            // item.rects holds the CFI. Nothing is saved unless the note has a CFI, the item's CFI
            // starts with "epubcfi(", and the two stripped paths differ.
            val cfi = item.rects
            if (book.cfi.isEmpty() || !cfi.startsWith("epubcfi(")) return
            val s = cfi.stripCfi() ?: return
            if (s != book.cfi.stripCfi()) booksRepository.saveCfi(item.id, "librera:${book.cfi}", inferredCfi)
        }

        @JvmStatic
        fun String.stripCfi(): String? {
            // The takeIf returns null only when neither "epubcfi(" nor ")" changed the string. For
            // example, "epubcfi(/6/4!/4/2,/1:0,/3:5)" splits into three parts, parent plus start
            // gives "/6/4!/4/2/1:0", and cutting at ':' leaves "/6/4!/4/2/1".
            val inner = substringAfter("epubcfi(").substringBefore(")").takeIf { it != this } ?: return null
            val parts = inner.split(',')
            val path = if (parts.size == 3) parts[0] + parts[1] else parts[0]
            // Bracketed assertions are removed, so "/6/4[ch1]!/4" and "/6/4!/4" compare as equal.
            return path.substringBefore(':').replace("\\[[^\\]]*\\]".toRegex(), "")
        }

        @JvmStatic
        fun digestOfEntry(r: BookFormats2, f: BookFile2): String? {
            return runCatching {
                // Returns null if the metadata is missing, the entry is not a regular file or its
                // size is unknown. Any exception, including one from hashing, also gives null
                // through runCatching.
                val info = r.metadataOrNull(f)?.takeIf { it.isRegularFile } ?: return null
                val l = info.size ?: return null
                r.openSource(f).use { sha1OfStream(l, it) }
            }.getOrNull()
        }

        // Hashes at most the first 64 KiB of the source
        @JvmStatic
        fun sha1OfStream(l: Long, br: InputSource): String? {
            // A zero or negative declared length yields null before any read.
            if (l <= 0L) return null

            val m = MessageDigest.getInstance("SHA-1")
            val v1 = BufferedInput(br)
            val v2 = Buffer2()
            // The total read is capped at 64 KiB, and each call asks only for the bytes still
            // allowed.
            var remaining = 64 * 1024L
            var r: Long
            while (remaining > 0L) {
                r = v1.read(remaining, v2)
                if (r <= 0L) break
                remaining -= r

                checkOffsetAndCount(v2.size, 0L, r)
                var s: Segment = v2.head!!
                var copied = 0L
                // Walks the segments of v2 from its head and feeds each segment's readable range
                // from pos to limit into the digest until r bytes are consumed. The skip then
                // drains v2 for the next read.
                while (copied < r) {
                    val pos = s.pos
                    val limit = s.limit
                    val toX = minOf(r - copied, (limit - pos).toLong()).toInt()
                    m.update(s.data, pos, toX)
                    copied += toX.toLong()
                    s = s.next!!
                }

                v2.skip(r)
            }
            val s = ByteString2(m.digest()).hex()
            // The suffix is the full declared length l, not the number of bytes hashed. A 1 MiB
            // file hashes its first 64 KiB but ends in "-1048576".
            return "$s-$l"
        }

        @JvmStatic
        fun Note.toBookItem(path: String, inferredCfi: Long): BookItem? {
            // A note without rects is converted only when its path is pinned, and otherwise this
            // returns null.
            val hasRects = this.rects.length > 0
            if (!hasRects && !DiskCache.isPinned(path)) return null
            return BookItem(
                0L,
                path,
                if (hasRects) this.page else (this.fraction * 10000.0f).roundToInt(),
                type,
                color,
                if (hasRects) this.rects else "librera:$cfi",
                text,
                time,
                "librera-$time-${(path.hashCode().toLong() and 0xffffffffL).toString(16)}",
                inferredCfi,
                false,
                inferredCfi
            )
        }
    }

}
