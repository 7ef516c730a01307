package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class ColumnLayout extends BoxLayout {
    private ColumnLayout() {
    }
}
