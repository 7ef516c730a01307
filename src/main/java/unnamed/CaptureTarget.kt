package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** A view that is captured as a bitmap (captureViewBitmap); while [disabled], no capture is made. */
class CaptureTarget(val view: View) {
    var disabled = false

    /**
     * The capture without PixelCopy: the view drawn in software from [offsetTop] pixels down, each side
     * divided by [lagFactor] (1 keeps the full size); null while disabled or with nothing to draw.
     */
    fun captureFallback(offsetTop: Int, lagFactor: Int): ue? {
        val factor = lagFactor.coerceAtLeast(1)
        val width = view.width / factor
        val height = (view.height - offsetTop) / factor
        if (disabled || width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(1f / factor, 1f / factor)
        canvas.translate(0f, -offsetTop.toFloat())
        view.draw(canvas)
        return ue(bitmap)
    }
}
