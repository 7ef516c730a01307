package unnamed;

/** Stand-in: Compose's Updater and node helpers under one of the app's renamed names (see NodeUpdater). */
public final class ue0 extends NodeUpdater {
    private ue0() {
    }

    /** until: the ints from start up to end, end left out. */
    public static kotlin.ranges.IntRange Y(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** coerceIn: value kept within min..max. */
    public static int m(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /** coerceIn for floats. */
    public static float l(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /** coerceIn for comparable values. */
    public static Comparable p(Comparable value, Comparable min, Comparable max) {
        if (min.compareTo(max) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value;
    }

    /** offset { }: the content moved by the offset the lambda gives (recorded, not laid out). */
    public static Modifier r(mb4 modifier, Callback1 offset) {
        return ((Modifier) modifier).with("offset", offset);
    }
}
