package unnamed;

/** Stand-in: a text style's font feature settings (CSS font-feature-settings syntax) under one of the app's renamed names. */
public final class FontFeatureRef {
    public final String settings;

    public FontFeatureRef(String settings) {
        this.settings = settings;
    }
}
