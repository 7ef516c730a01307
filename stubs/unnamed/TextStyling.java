package unnamed;

/** Stand-in: Compose UI's TextStyle under one of the app's renamed names (see TextStyle). */
public final class TextStyling extends TextStyle {
    public static final TextStyling DEFAULT = new TextStyling(0L, 0L, null, null, 0L, null, null, 0, 0L, null, 0, 0, 0);

    public TextStyling(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object fontStyle,
            Object extra, int textAlign, long lineHeight, Object decoration, int textDirection, int lineBreak, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, fontStyle, extra, textAlign, lineHeight, decoration, textDirection, lineBreak, defaults);
    }
}
