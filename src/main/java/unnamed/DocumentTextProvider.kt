/*
 * Exposes a document opened in a separate renderer process through the TextSegmenter operations:
 * page count, page text, word boxes, page sizes, tiles, scores and segment adjustment. prefetch
 * must run first: it binds a renderer, opens the file at path, and stores the remote document in
 * handle and its native id in nativeHandle. Most remote calls go through callWithReconnect, which
 * rebinds and reopens once if the renderer process died. loadBitmap closes the remote document and
 * clears handle, after which those calls fail with "closed".
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.os.DeadObjectException
import com.obvivan.ObviVanApp
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class DocumentTextProvider constructor(
    val app: ObviVanApp,
    val path: String,
) : TextSegmenter(path) {

    val requests = AsyncLock()
    /**
     * Serializes reconnects, so callers that fail at the same time bind only one new renderer.
     */
    private val reconnectLock = Mutex()
    var handle: RemoteDocument? = null
    /**
     * Id returned by the remote open; it is passed with every remote call and replaced on each
     * reconnect.
     */
    var nativeHandle: Long = 0
    /**
     * Set by prefetch and cleared by loadBitmap, so prefetch binds and opens only once per open
     * cycle.
     */
    var opened: Boolean = false
    var buffer: ByteBuffer? = null
    val wordCache = WordCache(0.75f, 16, true)

    public override suspend fun fetchText(i: Int): String = withContext(Dispatchers.IO) {
        callWithReconnect { document, documentHandle -> document.getPageTextString(documentHandle, i) }
    }

    public override suspend fun prepare(): Int = withContext(Dispatchers.IO) {
        callWithReconnect { document, documentHandle -> document.getPageCount(documentHandle) }
    }

    /**
     * Runs [block] against the remote document; if the renderer process died,
     * binds a new renderer, reopens the document and runs [block] once more.
     */
    suspend fun <T> callWithReconnect(block: (RemoteDocument, Long) -> T): T {
        // Throws IllegalStateException before prefetch has run or after loadBitmap has cleared
        // handle.
        val current = handle ?: error("closed")
        try {
            return block(current, nativeHandle)
        } catch (e: DeadObjectException) {
            val (reconnected, reconnectedHandle) = reconnectLock.withLock {
                val latest = handle
                // Another caller already reconnected while this one waited on the lock, so its
                // handle is reused instead of binding again.
                if (latest != null && latest !== current) {
                    latest to nativeHandle
                } else {
                    // Locking on DjvuRenderer serializes binding across every caller that uses the
                    // same lock.
                    val connection = synchronized(DjvuRenderer) {
                        DjvuRenderer.bindRenderer(app)
                    }
                    val document = DjvuRenderer.awaitRenderer(connection)
                    handle = document
                    openHandle(document)
                    document to nativeHandle
                }
            }
            // The retry runs outside the lock and only once; a second DeadObjectException reaches
            // the caller.
            return block(reconnected, reconnectedHandle)
        }
    }

    fun openHandle(document: RemoteDocument) {
        // The descriptor is closed by use once open returns or throws.
        val descriptor = AppUtils.openParcelFileDescriptor(app, path) ?: error("cannot open $path")
        nativeHandle = descriptor.use { (document as RemoteDocumentProxy).open(it) }
    }

    suspend fun getPageWidth(page: Int): Float {
        // The size is fetched only when no ratio is stored yet; a null or short size array stores
        // nothing, leaving the result to getRatio.
        if (getRatioEntry(page) == null) {
            val size: IntArray? = callWithReconnect { document, documentHandle ->
                document.getPageSize(documentHandle, page)
            }
            if (size != null && size.size >= 2) {
                putRatio(page, size[0], size[1])
            }
        }
        return getRatio(page)
    }

    suspend fun getPageWords(page: Int): PageWords {
        wordCache.get(page)?.let {
            return it
        }
        val bundle: Bundle? = callWithReconnect { document, documentHandle ->
            document.getPageText(documentHandle, page)
        }
        val stringArray = bundle?.getStringArray("words") ?: emptyArray<String>()
        val floatArray: FloatArray = bundle?.getFloatArray("rects") ?: FloatArray(0)
        val sb = StringBuilder()
        val charRects = ArrayList<BoundsRect?>()
        val lineIndices = ArrayList<Int>()
        var previous: BoundsRect? = null
        var line = 0
        for (index in stringArray.indices) {
            // Each word has four coordinates: left, top, right, bottom.
            val offset = index shl 2
            val last = offset + 3
            // Words without a full set of four floats are dropped, along with every word after
            // them.
            if (last >= floatArray.size) {
                break
            }
            val str = stringArray[index]
            // Null or empty words add nothing and do not become previous.
            if (str != null && str.length != 0) {
                val rect = BoundsRect(floatArray[offset], floatArray[offset + 1], floatArray[offset + 2], floatArray[last])
                if (previous != null) {
                    val centerY = (rect.top + rect.bottom) / 2f
                    // A word outside the previous word's band, or not to its right, starts a new line.
                    val separator: Int
                    if (centerY > previous.bottom || centerY < previous.top || rect.right <= previous.left) {
                        line++
                        separator = 10
                    } else {
                        separator = 32
                    }
                    // The separator gets a null box and the index of the line it starts, keeping
                    // text, charRects and lineIndices the same length.
                    sb.append(separator.toChar())
                    charRects.add(null)
                    lineIndices.add(line)
                }
                // Splits the word's box evenly among its characters.
                val charWidth = rect.width() / str.length
                val length = str.length
                var charIndex = 0
                while (charIndex < length) {
                    sb.append(str[charIndex])
                    val left = charIndex * charWidth + rect.left
                    charIndex++
                    charRects.add(BoundsRect(left, rect.top, charIndex * charWidth + rect.left, rect.bottom))
                    lineIndices.add(line)
                }
                previous = rect
            }
        }
        val result = PageWords(sb.toString(), charRects.toTypedArray(), lineIndices.toIntArray())
        // Later calls for this page return the cached layout without a remote call.
        wordCache.put(page, result)
        return result
    }

    public override suspend fun computeScore(index: Int, x: Float, y: Float, flag: Boolean) = withContext(Dispatchers.IO) {
        callWithReconnect { document, documentHandle ->
            document.computeScore(documentHandle, index, x, y, flag)
        }
    }

    /**
     * Closes the remote document; a DeadObjectException is ignored because the process is already
     * gone, and the flags are still reset so prefetch can reopen.
     */
    public override suspend fun loadBitmap() {
        withContext(Dispatchers.IO) {
            handle?.let { document ->
                try {
                    document.close(nativeHandle)
                } catch (e: DeadObjectException) {
                    // The renderer process is already gone.
                }
            }
            handle = null
            opened = false
        }
    }

    public override suspend fun renderTile(page: Int, tileIndex: Int, tileSize: Int, crop: BoundsRect): PixelBuffer {
        val bitmap: Bitmap = withContext(Dispatchers.IO) {
            callWithReconnect { document, documentHandle ->
                document.renderTile(documentHandle, page, tileIndex, tileSize, crop)
            }
        }
        // The bitmap is wrapped after leaving the IO dispatcher.
        return PixelBuffer(bitmap)
    }

    public override suspend fun measureHeight(i: Int): Float = withContext(Dispatchers.IO) {
        callWithReconnect { document, documentHandle -> document.measureHeight(documentHandle, i) }
    }

    public override suspend fun prefetch() {
        withContext(Dispatchers.IO) {
            // This path does not take reconnectLock and does not retry if binding fails.
            if (!opened) {
                val connection = synchronized(DjvuRenderer) {
                    DjvuRenderer.bindRenderer(app)
                }
                val document = DjvuRenderer.awaitRenderer(connection)
                handle = document
                openHandle(document)
                opened = true
            }
        }
    }

    public override suspend fun adjustSegment(request: TextRange) = withContext(Dispatchers.IO) {
        callWithReconnect { document, documentHandle ->
            document.adjustSegment(documentHandle, request)
        }
    }
}
