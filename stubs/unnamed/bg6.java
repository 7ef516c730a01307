package unnamed;

/** Stand-in: the holder of the Material 3 theme object (hl) under one of the app's renamed names. */
public final class bg6 {
    private bg6() {
    }

    public static final hl a = new hl();
}
