package unnamed;

/** Stand-in: Compose foundation's KeyboardOptions(capitalization, keyboardType, imeAction, defaults mask) under one of the app's renamed names; kept, not used (the tree has no keyboard). */
public final class le3 {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public le3(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
