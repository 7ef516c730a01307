package unnamed;

/** Stand-in: Compose UI's Color.copy(alpha) under the app's renamed name (see ComposeColor). */
public final class Colors {
    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeColor.copy(alpha, color);
    }
}
