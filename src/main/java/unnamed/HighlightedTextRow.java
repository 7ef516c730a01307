package unnamed;

/**
 * The speed-reading panel's word group: the part before the focus letter, the focus letter in the
 * highlight colour and the rest, in one line. The measurer gives the widths that put the focus
 * letter at the centre of the available width.
 */
public final class HighlightedTextRow implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final TextBreakPosition position;
    private final int fontSize;
    private final TextStyling style;
    private final String middle;
    private final String before;
    private final String after;
    private final TextLayoutMeasurer measurer;
    private final long highlightColor;

    public HighlightedTextRow(TextBreakPosition position, int fontSize, TextStyling style, String middle, String before, String after,
            TextLayoutMeasurer measurer, long highlightColor) {
        this.position = position;
        this.fontSize = fontSize;
        this.style = style;
        this.middle = middle;
        this.before = before;
        this.after = after;
        this.measurer = measurer;
        this.highlightColor = highlightColor;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The focus letter's centre sits at the middle: the row starts half the letter's width and
        // the whole width of the part before it to the left of the centre.
        float shift = (ColorPaletteKt.measureTextWidth(measurer, style, before) + ColorPaletteKt.measureTextWidth(measurer, style, middle) / 2.0F)
                / measurer.measurer.density;
        Modifier row = ExtraStrings.offsetBy(Modifier.b, -shift, 0.0F, 2);
        long size = DpKt.sp(fontSize);
        UiKit.node(composer, "layout", null, row, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            TextViews.text(before, null, style.color, null, size, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, (Composer) c, 0, 0, 262122);
            TextViews.text(middle, null, highlightColor, null, size, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, (Composer) c, 0, 0, 262122);
            TextViews.text(after, null, style.color, null, size, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, (Composer) c, 0, 0, 262122);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
