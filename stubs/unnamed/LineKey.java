package unnamed;

/** Part of the Compose UI stand-in: an alignment line (such as FirstBaseline), compared by identity. */
public class LineKey {
    public final String name;

    public LineKey(String name) {
        this.name = name;
    }
}
