/*
 * Wraps an Android Drawable as a painter. The intrinsic size is kept in a state holder, and the
 * bounds are preset when that size is known. onRemembered attaches the callback, shows the
 * drawable and starts any animation, and onForgotten and onAbandoned undo that. draw sizes the
 * drawable to the draw area, or for one case scales the canvas instead, before painting.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawablePainter extends PainterBase implements PainterContract {
    public final StateHolder2 intrinsicSize;
    public final DelegateState callback;
    public final StateHolder2 alpha;
    public final Drawable drawable;

    public DrawablePainter(final Drawable drawable) {
        this.drawable = drawable;
        this.alpha = ResultUtils.mutableStateOf(0);
        final long size = DrawableSizes.intrinsicSize(drawable);
        this.intrinsicSize = ResultUtils.mutableStateOf(new PackedSize(size));
        // The value of this holder is read only in onRemembered, where it becomes the drawable's
        // callback.
        this.callback = new DelegateState(new DrawableCallbackSource(this, (byte)19));
        // A Drawable with no intrinsic dimension reports -1, so bounds are preset only when both
        // dimensions are known; draw sets the bounds anyway.
        if (this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0) {
            this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onAbandoned() {
        this.onForgotten();
    }

    @Override
    public final void onForgotten() {
        final Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable)drawable).stop();
        }
        // The second false asks for no restart, and clearing the callback after stopping leaves
        // the drawable without the callback set in onRemembered.
        drawable.setVisible(false, false);
        drawable.setCallback((Drawable.Callback)null);
    }

    @Override
    public final boolean applyAlpha(final float n) {
        // The 0–1 alpha is scaled to 0–255 and clamped, so 1.2f gives 306, which is clamped to
        // 255.
        this.drawable.setAlpha(MathUtils.coerceIn(MathUtil.roundToInt(n * 255.0f), 0, 255));
        return true;
    }

    @Override
    public final void onRemembered() {
        final Drawable.Callback callback = (Drawable.Callback)this.callback.getValue();
        final Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        // Passing true as the restart argument makes the drawable restart from its beginning, as
        // if it were shown for the first time.
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable)drawable).start();
        }
    }

    @Override
    public final boolean applyColorFilter(final ColorFilterWrapper colorFilterWrapper) {
        ColorFilter colorFilter;
        if (colorFilterWrapper != null) {
            colorFilter = colorFilterWrapper.colorFilter;
        }
        else {
            colorFilter = null;
        }
        this.drawable.setColorFilter(colorFilter);
        return true;
    }

    @Override
    public final void applyLayoutDirection(final LayoutDirection direction) {
        direction.getClass();
        final int ordinal = direction.ordinal();
        int layoutDirection;
        // Only ordinals 0 and 1 are mapped, to platform values 0 (left-to-right) and 1
        // (right-to-left); any other ordinal leaves the drawable's direction unchanged.
        if (ordinal != 0) {
            layoutDirection = 1;
            if (ordinal != 1) {
                Assertions.noWhenBranchMatched();
                return;
            }
        }
        else {
            layoutDirection = 0;
        }
        this.drawable.setLayoutDirection(layoutDirection);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize)this.intrinsicSize.getValue()).packed;
    }

    @Override
    public final void draw(final DrawScope drawContext) {
        final DrawContext context = drawContext.getDrawContext();
        final CanvasDrawing canvas = context.getCanvas();
        // read so that drawing is redone when the state changes
        ((Number)this.alpha.getValue()).intValue();
        try {
            canvas.save();
            final int sdkInt = Build.VERSION.SDK_INT;
            final Drawable drawable = this.drawable;
            // On API levels 28 to 30, an AnimatedImageDrawable is scaled through the canvas
            // instead of resized. For example, a 200×100 area with a 100×50 intrinsic size scales
            // by 2 on both axes.
            if (sdkInt >= 28 && sdkInt < 31 && drawable instanceof AnimatedImageDrawable) {
                canvas.scale(PackedSize.width(drawContext.getSize()) / PackedSize.width(this.getIntrinsicSize()), PackedSize.height(drawContext.getSize()) / PackedSize.height(this.getIntrinsicSize()));
            }
            else {
                // Bounds follow the draw area rounded to whole pixels, so a 100.6×50.2 area gives
                // bounds of 101×50.
                drawable.setBounds(0, 0, MathUtil.roundToInt(PackedSize.width(drawContext.getSize())), MathUtil.roundToInt(PackedSize.height(drawContext.getSize())));
            }
            final Canvas emptyCanvas = CanvasHolder.EMPTY;
            drawable.draw(((CanvasAdapter)canvas).canvas);
        }
        finally {
            // Restoring in finally undoes any scale applied after save, even when drawing throws.
            canvas.restore();
        }
    }
}
