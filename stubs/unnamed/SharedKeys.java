package unnamed;

/** Stand-in: Compose UI's Alignment constants under one of the app's renamed names (see Alignments). */
public final class SharedKeys extends Alignments {
    private SharedKeys() {
    }
}
