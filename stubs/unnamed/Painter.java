package unnamed;

/**
 * Stand-in for Compose UI's Painter (renamed in the app): what an image node draws; the node tree
 * shows it as an image placeholder named by its resource. It has no intrinsic size (Size.Unspecified).
 */
public class Painter implements z05 {
    public final Object source;

    public Painter(Object source) {
        this.source = source;
    }

    /** A painter of its own drawing (MirroredPainter): it has no resource. */
    protected Painter() {
        this(null);
    }

    /** applyAlpha, applyColorFilter and onDraw under their renamed names: a plain painter applies neither itself. */
    public boolean c(float alpha) {
        return false;
    }

    public boolean e(ColorFilterWrapper colorFilter) {
        return false;
    }

    public void i(pr1 scope) {
    }

    /** The intrinsic size, packed: unspecified. */
    public long h() {
        return 9205357640488583168L;
    }

    public long getIntrinsicSize() {
        return h();
    }

    /** onDraw: the tree shows the painter as a placeholder, so drawing it on a canvas adds nothing. */
    public void draw(CanvasDrawing canvas) {
    }

    /** The name the tree shows: the drawable resource's key. */
    public String describe() {
        if (source == null) return getClass().getSimpleName();
        return source instanceof DrawableResource ? ((DrawableResource) source).key : String.valueOf(source);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Painter && java.util.Objects.equals(((Painter) o).source, source);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(source);
    }
}
