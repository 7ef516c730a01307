// Stand-in: Compose UI's GraphicsLayer and its Android canvas under the app's renamed names. The
// stand-in records no drawing: a layer has its size (width in the high, height in the low 32 bits)
// and draws nothing onto a canvas.
package unnamed

import android.graphics.Canvas
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation

/** A graphics layer of the given packed size. */
class DrawLayer(@JvmField val size: Long) {
    /** Draws the layer's recorded content onto the canvas (none in the stand-in). */
    fun draw(canvas: Any?, parent: DrawLayer?) {}
}

/** Compose's Canvas over an Android canvas (AndroidCanvas). */
class AndroidCanvas {
    @JvmField var nativeCanvas: Canvas? = null
}

/** Compose's CanvasHolder: the Android canvas a layer draws onto. */
class CanvasHolder {
    @JvmField var canvas: Canvas? = null

    companion object {
        /** A canvas drawing into nothing (Compose's EmptyCanvas), the default of a drawing canvas. */
        @JvmField val EMPTY = Canvas()
        @JvmField val defaultCanvas: Canvas = EMPTY

        /** nativeCanvas: the Android canvas a drawing canvas draws into (its public canvas field), else EMPTY. */
        @JvmStatic
        fun wrap(canvas: CanvasDrawing): Canvas =
            runCatching { canvas.javaClass.getField("canvas").get(canvas) as? Canvas }.getOrNull() ?: EMPTY
    }
}

/** Resumes the continuation with the reader's next image. */
class ImageAvailableListener(private val continuation: CancellableContinuation<android.media.Image>) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        continuation.resumeWith(Result.success(reader.acquireLatestImage()))
    }
}

object HandlerUtils {
    /** HandlerCompat.createAsync. */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)
}

object RectCanvas {
    /** Color.Transparent (packed). */
    @JvmField val CLEAR: Long = 0L
}
