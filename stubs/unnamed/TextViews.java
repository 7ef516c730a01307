package unnamed;

/** Stand-in: Compose UI's Text under one of the app's renamed names (see TextComposables). */
public final class TextViews extends TextComposables {
    private TextViews() {
    }
}
