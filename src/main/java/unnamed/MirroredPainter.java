/*
 * A Painter that draws a VectorRenderer with its own alpha and color filter. It flips the drawing
 * horizontally when mirrorRtl is true and the layout direction is ig3.Rtl. The renderer's
 * invalidation callback is an InvalidateAction bound to this painter, and reading the invalidator
 * state at the end of each draw ties the draw to that state.
 */
package unnamed;

public final class MirroredPainter extends Painter {
    public ColorFilterWrapper colorFilter;
    /**
     * Holds the packed size that h reports, starting at 0.
     */
    public final a25 tintState = ResultUtils.stateOf(new PackedSize(0L));
    public final a25 mirrorRtl = ResultUtils.stateOf(Boolean.FALSE);
    public final VectorRenderer $painter;
    public final a25 invalidator;
    public float alpha;

    public MirroredPainter(VectorGroup group) {
        VectorRenderer renderer = new VectorRenderer(group);
        renderer.onInvalidate = new InvalidateAction(this, (byte) 20);
        this.$painter = renderer;
        MessageHelpers policy = MessageHelpers.invalidationPolicy;
        this.invalidator = new a25(in7.a, policy);
        this.alpha = 1.0f;
    }

    /**
     * Stores the alpha for the next draw, and returns true to report that the painter applies it
     * itself.
     */
    @Override
    public final boolean c(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean e(ColorFilterWrapper colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long h() {
        return ((PackedSize) this.tintState.getValue()).packed;
    }

    @Override
    public final void i(pr1 drawContext) {
        ColorFilterWrapper colorFilter = this.colorFilter;
        VectorRenderer renderer = this.$painter;
        if (colorFilter == null) {
            // With no filter set, the renderer's default filter is used.
            colorFilter = (ColorFilterWrapper) renderer.defaultColorFilter.getValue();
        }
        if (((Boolean) this.mirrorRtl.getValue()).booleanValue() && drawContext.getLayoutDirection() == ig3.Rtl) {
            // Scaling x by -1 about the point the draw context returns mirrors the drawing; with
            // that point at x = 50, x = 10 lands at x = 90.
            long pivot = drawContext.u0();
            DrawContext state = drawContext.l0();
            long savedSize = state.size();
            // The canvas is saved before scaling, and EnumUtils.restore runs in finally with the
            // saved size whether or not draw throws.
            state.canvas().save();
            try {
                ((DrawTransform) state.transform).scale(-1.0f, 1.0f, pivot);
                renderer.draw(drawContext, this.alpha, colorFilter);
            } finally {
                EnumUtils.restore(state, savedSize);
            }
        } else {
            renderer.draw(drawContext, this.alpha, colorFilter);
        }
        // reading the state ties this draw pass to later invalidations
        this.invalidator.getValue();
    }
}
