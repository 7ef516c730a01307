package unnamed;

/** Stand-in: Compose UI's FontStyle (0 normal, 1 italic) under one of the app's renamed names. */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
