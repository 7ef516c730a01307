// Stand-in: Compose UI's TextLayoutInput (Compose UI is not served): the styled text (span) and the
// overflow mode (3 is visible).
package unnamed;

public final class TextLayoutBase {
    /** The text's style: its colour and the full text style. */
    public static final class Span {
        public final TextStyle2 style;

        public Span(TextStyle2 style) {
            this.style = style;
        }

        public long getColor() {
            return style.spanStyle.getColor();
        }
    }

    public final Span span;
    public final int mode;

    public TextLayoutBase(Span span, int mode) {
        this.span = span;
        this.mode = mode;
    }
}
