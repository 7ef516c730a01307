/*
 * The window comes from unwrapping the view's context; without a window or below API 26 the
 * fallback runs directly, and a disabled, zero-sized or detached view yields null.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.view.PixelCopy
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Captures a view to a [Bitmap] via [PixelCopy], falling back to the
 * internal capture helper when PixelCopy is unavailable or fails.
 */
suspend fun CaptureTarget.captureViewBitmap(
    offsetTop: Int,
    lagFactor: Int,
): ue? {
    // Unwraps ContextWrapper base contexts until an Activity is reached; any other context ends
    // the walk with a null window.
    val currentActivity = view.context.run {
        var ctx = this
        while (ctx !is Activity) {
            ctx = (ctx as? ContextWrapper)?.baseContext ?: break
        }
        (ctx as? Activity)?.window
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || currentActivity == null) {
        return captureFallback(offsetTop, lagFactor)
    }

    if (disabled || view.width <= 0 || view.height <= 0 || !view.isAttachedToWindow) return null

    // Location in the window of the view's top-left corner; e.g. (10, 40) with a 100x50 view gives
    // Rect(10, 40, 110, 90).
    val rect = IntArray(2)
    view.getLocationInWindow(rect)
    val sourceRect = Rect(
        rect[0],
        rect[1],
        rect[0] + view.width,
        rect[1] + view.height,
    )

    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val copied = suspendCancellableCoroutine<Boolean> { continuation ->
        try {
            PixelCopy.request(
                currentActivity,
                sourceRect,
                bitmap,
                PixelCopyListener(continuation, 0.toByte()),
                MainThread.handler,
            )
        } catch (_: Throwable) {
            // A thrown request resumes with false, so the result falls back instead of suspending
            // forever.
            if (continuation.isActive) continuation.resume(false)
        }
    }

    return if (copied) ue(bitmap) else captureFallback(offsetTop, lagFactor)
}
