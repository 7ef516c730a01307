package unnamed;

/**
 * A text size that lets a set of labels fit their column (PaywallUi.tierSize measures it): the
 * plans table remembers one per column kind and hands it to each row (PaywallUi.tierCard).
 */
public final class TextWidthProvider {
    private final long size;

    public TextWidthProvider(long size) {
        this.size = size;
    }

    /** The size (a packed TextUnit). */
    public long fontSize() {
        return size;
    }

    public long packedValue() {
        return size;
    }
}
