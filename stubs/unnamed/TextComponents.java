package unnamed;

/** Stand-in: Compose UI's Text under one of the app's renamed names (see TextComposables). */
public final class TextComponents extends TextComposables {
    private TextComponents() {
    }
}
