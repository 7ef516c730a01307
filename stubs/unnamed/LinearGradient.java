package unnamed;

import java.util.List;

/** Stand-in: Compose UI's LinearGradient brush (colours, stops, start and end offsets, tile mode); the node tree only records it. */
public final class LinearGradient {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;
    public final int tileMode;

    public LinearGradient(List colors, List stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
