package unnamed;

/** The Compose runtime's Composer.Empty (the "nothing remembered yet" marker of rememberedValue) under one of the app's renamed names. */
public final class ComposerMarkers {
    private ComposerMarkers() {
    }

    public static final Object EMPTY = Composer.EMPTY;
    public static final EmptyMarker empty = (EmptyMarker) Composer.EMPTY;
}
