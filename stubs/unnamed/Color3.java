package unnamed;

/** Stand-in: Compose UI's Alignment constants under another of the app's renamed names (see Alignments). */
public final class Color3 extends Alignments {
    private Color3() {
    }
}
