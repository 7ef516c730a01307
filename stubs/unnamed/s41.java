// Part of the Compose UI stand-in: the renamed ContentScale values (how an image fits its bounds;
// the node tree records them).
package unnamed;

public final class s41 {
    public final String name;

    private s41(String name) {
        this.name = name;
    }

    /** ContentScale.Fit. */
    public static final s41 b = new s41("Fit");

    /** ContentScale.FillBounds. */
    public static final s41 f = new s41("FillBounds");

    @Override
    public String toString() {
        return name;
    }
}
