package unnamed;

/** Stand-in: Compose foundation's padding modifiers under one of the app's renamed names (see PaddingModifier). */
public final class Paddings extends PaddingModifier {
    private Paddings() {
    }

    /** PaddingValues' start inset in the layout direction. */
    public static float startPadding(InsetValues values, LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? values.start : values.end;
    }

    /** PaddingValues' end inset in the layout direction. */
    public static float endPadding(InsetValues values, LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? values.end : values.start;
    }

    /** padding(PaddingValues). */
    public static Modifier paddingValues(Modifier modifier, InsetValues values) {
        return paddingWithMask(modifier, values.start, values.top, values.end, values.bottom, 0);
    }
}
