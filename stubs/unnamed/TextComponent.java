package unnamed;

/** Stand-in: Compose UI's Text under another of the app's renamed names (see TextComposables). */
public final class TextComponent extends TextComposables {
    private TextComponent() {
    }
}
