package unnamed;

/**
 * WebUtils.withOptionalOffset's offset: the initial offset shrinks to none as progress goes from 0
 * to 1 (a packed IntOffset, x in the high word). Kind 3 (the file browser's bottom bar): moved down
 * by the dp offset held in its state, in pixels of the screen's density.
 */
public final class OffsetLambda implements Callback1 {
    public final float initialX;
    public final float initialY;
    public final float progress;
    public final ScreenDensity density;
    public final StateHolder2 offset;

    public OffsetLambda(float initialX, float initialY, float progress) {
        this.initialX = initialX;
        this.initialY = initialY;
        this.progress = progress;
        this.density = null;
        this.offset = null;
    }

    public OffsetLambda(ScreenDensity density, StateHolder2 offset, byte kind) {
        this.initialX = 0f;
        this.initialY = 0f;
        this.progress = 0f;
        this.density = density;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object densityScope) {
        if (offset != null) {
            int y = Math.round(((FloatSize) offset.getValue()).value * density.getDensity());
            return (long) y & 0xffffffffL;
        }
        int x = Math.round(initialX * (1f - progress));
        int y = Math.round(initialY * (1f - progress));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
