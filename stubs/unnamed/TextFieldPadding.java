package unnamed;

/** Stand-in: Compose foundation's KeyboardOptions under another of the app's renamed names (see KeyboardConfig): recorded, not used. */
public final class TextFieldPadding extends KeyboardConfig {
    public final int capitalization;
    public final int imeAction;
    public final int keyboardType;

    public TextFieldPadding(int capitalization, int imeAction, int keyboardType, int defaults) {
        this.capitalization = capitalization;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
    }
}
