package unnamed;

/** Stand-in: Compose UI's TextStyle constructor with its defaults mask under one of the app's renamed names (see TextStyle). */
public final class f97 extends TextStyle {
    /** TextStyle.Default. */
    public static final TextStyle d = TextStyle.DEFAULT;

    public f97(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object fontStyle,
            Object extra, int textAlign, long lineHeight, Object lineHeightStyle, int textDirection, int lineBreak, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, fontStyle, extra, textAlign, lineHeight, lineHeightStyle,
                textDirection, lineBreak, defaults);
    }
}
