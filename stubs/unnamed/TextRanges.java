package unnamed;

/** Part of the Compose UI stand-in: TextRange's members on the packed long (see TextRange2), under the app's name. */
public final class TextRanges {
    private TextRanges() {
    }

    /** TextRange(start, end). */
    public static long pack(int start, int end) {
        return TextRange2.of(start, end);
    }

    public static long resolve(int start, int end) {
        return TextRange2.of(start, end);
    }
    public static long rangeOf(int start, int end) {
        return TextRange2.of(start, end);
    }

    public static int getMin(long range) {
        return Math.min(TextRange2.getStart(range), TextRange2.getEnd(range));
    }

    public static int getMax(long range) {
        return Math.max(TextRange2.getStart(range), TextRange2.getEnd(range));
    }

    public static int getLength(long range) {
        return getMax(range) - getMin(range);
    }
}
