package unnamed;

/** Stand-in: Compose foundation's background/clip/border modifiers under one of the app's renamed names (see BaseMap). */
public final class Background extends BaseMap {
    private Background() {
    }
}
