// Stand-in: Compose foundation's background/clip modifiers under another of the app's renamed names (see BaseMap).
package unnamed;

public final class Decorations extends BaseMap {
    private Decorations() {
    }
}
