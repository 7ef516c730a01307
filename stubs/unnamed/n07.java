// Stand-in: Compose UI's sweep gradient brush under a renamed name (centre, colours, stops); kept, not drawn.
package unnamed;

import java.util.List;

public final class n07 {
    public final long center;
    public final List colors;
    public final List stops;

    public n07(long center, List colors, List stops) {
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }
}
