package unnamed;

/** Stand-in: Material 3's CheckboxDefaults.colors(checkedColor, uncheckedColor) under one of the app's renamed names; kept, not drawn. */
public final class u15 {
    public final long checkedColor;
    public final long uncheckedColor;

    private u15(long checkedColor, long uncheckedColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
    }

    public static u15 M(long checkedColor, long uncheckedColor, Composer composer) {
        return new u15(checkedColor, uncheckedColor);
    }
}
