package unnamed;

/**
 * Stand-in: Compose UI's TextMeasurer under one of the app's renamed names; measures one line with
 * q87's measurer. A result's size holds the width in the high and the height in the low 32 bits.
 */
public final class TextLayoutMeasurer {
    public final q87 measurer;

    public TextLayoutMeasurer(q87 measurer) {
        this.measurer = measurer;
    }

    public static Result measure(TextLayoutMeasurer measurer, String text, TextStyle style, int defaults) {
        return new Result(q87.a(measurer.measurer, text, style, defaults).c);
    }

    /** TextLayoutResult: size is the packed size in pixels. */
    public static final class Result {
        public final long size;

        Result(long size) {
            this.size = size;
        }
    }
}
