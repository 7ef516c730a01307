package unnamed;

/** The app's typography: the primary and secondary text styles (ThemeLocals.TYPOGRAPHY provides it). */
public final class TypographySet {
    public final TextStyle primaryStyle;
    public final TextStyle secondaryStyle;

    public TypographySet(TextStyle primaryStyle, TextStyle secondaryStyle) {
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
    }
}
