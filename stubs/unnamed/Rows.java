package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class Rows extends BoxLayout {
    private Rows() {
    }
}
