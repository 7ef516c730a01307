package unnamed;

/** The cover placeholder's fill: the reader's accent colour behind a missing cover. */
public final class ColorTokens {
    private ColorTokens() {
    }

    public static final Modifier accent = Modifier.b.with("background", "accent");
}
