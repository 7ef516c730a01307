package unnamed;

/** Stand-in: Compose foundation's KeyboardOptions under the app's renamed name: capitalization, keyboard type and IME action (7: done); the node tree has no keyboard, so they are only kept. */
public final class KeyboardSettings {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardSettings(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
