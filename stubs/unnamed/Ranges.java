package unnamed;

/** Part of the Compose UI stand-in: Compose's TextRange accessors under another name (see TextRange2), on the packed range. */
public final class Ranges {
    /** TextRange.Companion: the companion holds nothing the stand-in reads. */
    public static final int EMPTY = 0;

    private Ranges() {
    }

    /** kotlin's coerceAtMost. */
    public static int atMost(int value, int maximum) {
        return Math.min(value, maximum);
    }

    public static boolean isCollapsed(long range) {
        return TextRange2.isCollapsed(range);
    }

    public static int min(long range) {
        return Math.min(TextRange2.getStart(range), TextRange2.getEnd(range));
    }

    public static int max(long range) {
        return Math.max(TextRange2.getStart(range), TextRange2.getEnd(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }

    /** coerceIn: value clamped to min..max. */
    public static float coerceIn(float value, float min, float max) {
        return MathUtils.coerceIn(value, min, max);
    }
}
