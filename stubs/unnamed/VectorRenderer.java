package unnamed;

/**
 * Stand-in: Compose UI's VectorComponent (renamed), what a vector painter draws: the vector's root group, its default
 * tint (none here), and the callback it runs when the vector changes. The stand-in's tree draws no vector.
 */
public final class VectorRenderer {
    public final VectorGroup root;
    public final a25 defaultColorFilter = new a25(null);
    public Producer onInvalidate;

    public VectorRenderer(VectorGroup root) {
        this.root = root;
    }

    /** Draws the vector with alpha and colour filter (nothing is drawn by the stand-in's tree). */
    public void draw(pr1 scope, float alpha, ColorFilterWrapper colorFilter) {
    }
}
