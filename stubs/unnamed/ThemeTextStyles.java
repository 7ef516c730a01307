package unnamed;

/** Stand-in: the two Material 3 typography styles a text field's label moves between (bodyLarge unfocused, bodySmall floating). */
public final class ThemeTextStyles {
    public static final ThemeTextStyles DEFAULT = new ThemeTextStyles(
            new TextStyle(ComposeColor.Unspecified, TextUnits.sp(16), null, null),
            new TextStyle(ComposeColor.Unspecified, TextUnits.sp(12), null, null));

    public final TextStyle largeStyle;
    public final TextStyle smallStyle;

    public ThemeTextStyles(TextStyle largeStyle, TextStyle smallStyle) {
        this.largeStyle = largeStyle;
        this.smallStyle = smallStyle;
    }
}
