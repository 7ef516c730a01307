package unnamed;

/** Stand-in: Compose UI's LineHeightStyle.Alignment under one of the app's renamed names: b centre (0.5). */
public final class vt3 {
    public static final float b = 0.5f;

    private vt3() {
    }
}
