package unnamed;

/**
 * A font's variation axis under two roles: a downloadable family's axis with its range (name, min,
 * max; the font catalog) and one axis setting of a typeface (tag, value; Compose's
 * FontVariation.Setting, which PlatformCompat turns into the platform's axes).
 */
public final class FontAxis extends Axis {
    private final float value;

    public FontAxis(String name, int min, int max) {
        super(name, min, max);
        this.value = min;
    }

    public FontAxis(String tag, float value) {
        super(tag, (int) value, (int) value);
        this.value = value;
    }

    public String tag() {
        return name;
    }

    public float value() {
        return value;
    }
}
