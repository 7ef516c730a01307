package unnamed;

/**
 * One axis of a zoomable page: the viewport's length, the content's length at zoom 1 (factor) and
 * the pan along the axis. The content is centred in the viewport and may be panned only as far as
 * its scaled length overhangs the viewport on each side.
 */
public final class ZoomAxis {
    public final float viewport;
    public final float factor;
    public final FloatState pan = new FloatState(0f);

    public ZoomAxis(float viewport, float factor) {
        this.viewport = viewport;
        this.factor = factor;
    }

    /** Where the content starts when centred at the zoom. */
    public float scale(float zoom) {
        return (viewport - factor * zoom) / 2f;
    }

    /** The pan kept within the overhang of content of the scaled length. */
    public float offset(float pan, float scaledLength) {
        float limit = Math.max(0f, (scaledLength - viewport) / 2f);
        return Math.max(-limit, Math.min(limit, pan));
    }
}
