package unnamed;

/** Stand-in: Compose UI's FontSynthesis (which of weight and style may be synthesized) under one of the app's renamed names. */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
