package unnamed;

/** Stand-in: Compose runtime's Composer.Companion markers under a renamed name. */
public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    public static final EmptyMarker empty = (EmptyMarker) Composer.EMPTY;
}
