package unnamed;

/** Stand-in: Material 3's Text under one of the app's renamed names (see TextComposables). */
public final class h87 {
    private h87() {
    }

    public static void b(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.b(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, defaults);
    }

    /** Text(annotatedString, ...): the annotated string's text with the given colour and size. */
    public static void c(ql text, mb4 modifier, long color, long fontSize, Object fontFamily, long letterSpacing,
            Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        b(text.a, (Modifier) modifier, color, null, fontSize, null, null, fontFamily, letterSpacing, null, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, 0);
    }

    /** LocalTextStyle under this renamed name: the text style the texts below take by default (all defaults). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(),
                    () -> new f97(0L, 0L, null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777215));
}
