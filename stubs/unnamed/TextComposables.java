/*
 * Every overload hands only the text and the modifier to UiKit.text on the given composer, so any
 * of these names builds the same node.
 */
package unnamed;

/**
 * Stand-in for Compose UI's Text (renamed in the app, under several names; Android's Compose UI
 * is not served): emits a text node of the inspectable tree. Style arguments only shape the real
 * drawing, which the stand-in does not do.
 */
public class TextComposables {
    /** LocalTextStyle: the text style texts take when they are given none. */
    public static final ShapeHolder LOCAL_STYLE = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> TextStyle.DEFAULT, (byte) 1);

    /** LocalTextStyle under another name. */
    public static final ShapeHolder LOCAL_TEXT_STYLE = LOCAL_STYLE;

    protected TextComposables() {
    }

    /**
     * This body never reads the changed and defaults masks, never calls onTextLayout and never
     * checks the line limits. Compose's Text uses those masks to skip unchanged calls and to fill
     * in defaulted arguments, and it reports each layout to onTextLayout. It also throws when
     * minLines exceeds maxLines or either is below 1.
     */
    public static void text(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void Text(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void show(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void b(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void draw(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void render(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void drawText(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void showText(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void plain(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void StyledText(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static void styledText(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, UiKit.textOf(text), modifier);
    }

    public static void AnnotatedText(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, UiKit.textOf(text), modifier);
    }

    public static void annotated(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        UiKit.text(composer, UiKit.textOf(text), modifier);
    }
}
