package unnamed;

/** Stand-in: Compose UI's Text under one of the app's renamed names (see TextComposables). */
public final class TextViews extends TextComposables {
    private TextViews() {
    }

    /** Text(annotated text) for a modifier under its other type name (each UiModifier is a Modifier). */
    public static void styledText(Object text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        styledText(text, (Modifier) modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
