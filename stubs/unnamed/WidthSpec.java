package unnamed;

/** Part of the Compose UI stand-in: a width in dp that a SizeModifier applies. */
public final class WidthSpec {
    public final float width;

    public WidthSpec(float width) {
        this.width = width;
    }
}
