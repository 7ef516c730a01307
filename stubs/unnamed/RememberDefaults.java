package unnamed;

/** Stand-in: the Compose runtime's Composer.Empty marker under one of the app's renamed names (see ComposerMarkers). */
public final class RememberDefaults {
    private RememberDefaults() {
    }

    public static final EmptyMarker EMPTY = ComposerMarkers.empty;
}
