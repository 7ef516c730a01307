package unnamed;

/** Stand-in: Compose foundation's layout policies under another of the app's renamed names (see BoxLayout). */
public final class BrushFactory extends BoxLayout {
    private BrushFactory() {
    }
}
