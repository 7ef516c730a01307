package unnamed;

/**
 * WebUtils.withOptionalOffset's offset: the initial offset shrinks to none as progress goes from 0
 * to 1 (a packed IntOffset, x in the high word).
 */
public final class OffsetLambda implements Callback1 {
    public final float initialX;
    public final float initialY;
    public final float progress;

    public OffsetLambda(float initialX, float initialY, float progress) {
        this.initialX = initialX;
        this.initialY = initialY;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object density) {
        int x = Math.round(initialX * (1f - progress));
        int y = Math.round(initialY * (1f - progress));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
