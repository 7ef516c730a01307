package unnamed;

/** Part of the Compose UI stand-in: Compose's TextRange, packed with the start in the high and the end in the low 32 bits. */
public final class TextRange2 {
    public final long value;

    /** The packed range (value) under the name the cursor-anchor code reads it by. */
    public final long range;

    public TextRange2(long value) {
        this.value = value;
        this.range = value;
    }

    /** TextRange.Zero. */
    public static final long zero = 0L;

    public static long of(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** The range's start (the packed value's high bits) and end. */
    public int getStart() {
        return getStart(value);
    }

    public int getEnd() {
        return getEnd(value);
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean collapsed(long range) {
        return isCollapsed(range);
    }

    /** getStart and getEnd under the names the cursor-anchor code calls. */
    public static int start(long range) {
        return getStart(range);
    }

    public static int end(long range) {
        return getEnd(range);
    }
}
