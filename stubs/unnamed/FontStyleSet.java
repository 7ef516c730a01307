package unnamed;

/** Part of the Compose UI stand-in: a text style's font style settings value (kept with the style, not drawn). */
public final class FontStyleSet {
    public final String name;

    private FontStyleSet(String name) {
        this.name = name;
    }

    public static final FontStyleSet NORMAL = new FontStyleSet("normal");

    @Override
    public String toString() {
        return name;
    }
}
