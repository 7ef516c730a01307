package unnamed;

/** Distances between parts of a page (page fractions). */
public final class Geometry {
    private Geometry() {
    }

    /** How far apart the centres of the two rects are. */
    public static float distance(BoundsRect a, BoundsRect b) {
        float dx = (a.left + a.right - b.left - b.right) / 2f;
        float dy = (a.top + a.bottom - b.top - b.bottom) / 2f;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
