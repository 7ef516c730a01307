// Stand-in: Compose foundation's background/clip modifiers under one of the app's renamed names (see BaseMap).
package unnamed;

public final class Backgrounds extends BaseMap {
    private Backgrounds() {
    }
}
