/*
 * Builds one bitmap of what the activity shows. The decor view is either pixel-copied or drawn in
 * software, and then every other attached window root from WindowTracker is rendered by
 * ViewRenderer and painted over it. Windows are painted in list order, so later entries cover
 * earlier ones.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Captures the activity's decor view (PixelCopy on API 26+, otherwise a software
 * draw) and composites every other tracked window on top at its on-screen position.
 */
class ActivityScreenshot(private val activity: Activity) {
    suspend fun capture(): Bitmap? {
        val rootView = activity.window.decorView
        // A decor view that has not been laid out yet gives null, because createBitmap rejects a
        // zero width or height.
        if (rootView.width == 0 || rootView.height == 0) return null
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        // Below API 26 this is false; on newer releases it is whatever the pixel copy reports, and
        // either false case falls back to drawing the view.
        val copied = bitmap.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.O }
            ?.let { activity.window.pixelCopy(it) }
            ?: false
        val canvas = Canvas(bitmap)
        if (!copied) {
            rootView.draw(canvas)
        }
        // Layers are placed relative to the decor view; a popup at screen (100, 300) over a decor
        // view at (0, 60) lands at (100, 240).
        val rootOffset = IntArray(2).also(rootView::getLocationOnScreen)
        WindowTracker.rootViews.filter {
            it !== rootView && it.isAttachedToWindow && it.width > 0 && it.height > 0
        }.forEach { view ->
            val offset = IntArray(2).also(view::getLocationOnScreen)
            // A window that render returns null for is left out without failing the capture.
            ViewRenderer.render(view)?.let { layer ->
                canvas.drawBitmap(
                    layer,
                    (offset[0] - rootOffset[0]).toFloat(),
                    (offset[1] - rootOffset[1]).toFloat(),
                    null,
                )
            }
        }
        return bitmap
    }

    /**
     * Suspends until the listener given the continuation resumes it, with the callback delivered
     * on the main looper.
     */
    private suspend fun Window.pixelCopy(destination: Bitmap): Boolean =
        suspendCancellableCoroutine { continuation ->
            PixelCopy.request(
                this@pixelCopy,
                destination,
                PixelCopyListener(continuation, 1),
                Handler(Looper.getMainLooper()),
            )
        }
}
