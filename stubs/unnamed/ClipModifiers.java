package unnamed;

/** Stand-in: Compose UI's clip modifier under one of the app's renamed names (see BaseMap). */
public final class ClipModifiers extends BaseMap {
    private ClipModifiers() {
    }
}
