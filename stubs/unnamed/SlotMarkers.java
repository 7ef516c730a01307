package unnamed;

/** Stand-in: Compose's Composer.Empty (the value of a slot nothing was remembered in) under one of the app's renamed names. */
public final class SlotMarkers {
    private SlotMarkers() {
    }

    public static final pp5 EMPTY = (pp5) Composer.EMPTY;
}
