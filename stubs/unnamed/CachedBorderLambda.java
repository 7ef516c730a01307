package unnamed;

/** Part of the Compose UI stand-in: a border's draw block that draws the cached border image at the bounds, tinted; the node tree draws nothing. */
public final class CachedBorderLambda implements Callback1 {
    public final byte kind;
    public final long imageSize;
    public final FloatRect bounds;
    public final ImageRef image;
    public final TintFilter tint;

    public CachedBorderLambda(byte kind, long imageSize, FloatRect bounds, ImageRef image, TintFilter tint) {
        this.kind = kind;
        this.imageSize = imageSize;
        this.bounds = bounds;
        this.image = image;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
