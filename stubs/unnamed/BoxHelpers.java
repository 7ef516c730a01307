package unnamed;

/** Stand-in: Compose foundation's Box and its measure policy under one of the app's renamed names (see BoxLayout). */
public final class BoxHelpers extends BoxLayout {
    private BoxHelpers() {
    }
}
