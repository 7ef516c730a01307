package unnamed;

/** Stand-in: Compose UI's Alignment.CenterVertically under a renamed name (a). */
public final class j9 {
    private j9() {
    }

    public static final Alignment a = Alignments.CENTER_VERTICALLY;
}
