package unnamed;

/** Stand-in: Compose UI's rememberTextMeasurer under one of the app's renamed names (see k54). */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    public static TextLayoutMeasurer remember(Composer composer) {
        return new TextLayoutMeasurer(k54.B0(composer));
    }
}
