/*
 * Bridges a Drawable's callbacks to a DrawablePainter and to the Handler in
 * DrawableSizes.mainHandler. Invalidation bumps the painter's counter state and refreshes its
 * intrinsic size, and scheduled runnables are posted to or removed from that Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final DrawablePainter owner;

    public DrawableCallbackAdapter(DrawablePainter drawablePainter) {
        this.owner = drawablePainter;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        DrawablePainter drawablePainter = this.owner;
        // The alpha state serves as a counter: each invalidation adds one, for example 3 becomes
        // 4, so readers of the state see a change.
        drawablePainter.alpha.setValue(Integer.valueOf(((Number) drawablePainter.alpha.getValue()).intValue() + 1));
        // The intrinsic size is read again on each invalidation, so a drawable whose size changes
        // updates the painter.
        drawablePainter.intrinsicSize.setValue(new PackedSize(DrawableSizes.intrinsicSize(drawablePainter.drawable)));
    }

    /**
     * postAtTime takes j as an uptimeMillis time, which is what Drawable.Callback supplies.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        ((Handler) DrawableSizes.mainHandler.getValue()).postAtTime(runnable, j);
    }

    /**
     * removeCallbacks drops every pending post of this runnable, whichever drawable asks.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        ((Handler) DrawableSizes.mainHandler.getValue()).removeCallbacks(runnable);
    }
}
