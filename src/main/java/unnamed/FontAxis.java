package unnamed;

/**
 * A font's variation axis under two roles: a downloadable family's axis with its range (name, min,
 * max; the font catalog) and one axis setting of a typeface (tag, value; Compose's
 * FontVariation.Setting, which PlatformCompat turns into the platform's axes).
 */
public final class FontAxis {
    public final String name;
    public final int min;
    public final int max;
    private final float value;

    public FontAxis(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
        this.value = min;
    }

    public FontAxis(String tag, float value) {
        this.name = tag;
        this.min = (int) value;
        this.max = (int) value;
        this.value = value;
    }

    public String tag() {
        return name;
    }

    public float value() {
        return value;
    }
}
