package unnamed;

/** Stand-in: Compose foundation's BoxScope under the app's renamed name: align places a child in the box (see BoxScopeImpl). */
public final class RegionDetector {
    public static final RegionDetector INSTANCE = new RegionDetector();

    private RegionDetector() {
    }

    public Modifier2 align(Modifier2 modifier, Object alignment) {
        return ((Modifier) modifier).with("align", alignment);
    }
}
