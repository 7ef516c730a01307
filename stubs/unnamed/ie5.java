package unnamed;

/** Stand-in: Compose UI's PopupProperties under one of the app's renamed names: focusable (bit 1 of defaults: false); the other options keep their defaults. */
public final class ie5 {
    public final boolean focusable;

    public ie5(boolean focusable, int defaults) {
        this.focusable = (defaults & 1) == 0 && focusable;
    }
}
