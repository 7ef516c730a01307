// Stand-in: Compose UI's sweep gradient brush (renamed in the app): its centre (a packed Offset),
// colours and stops (recorded, not drawn).
package unnamed;

import java.util.List;

public final class SweepGradient {
    public final long center;
    public final List colors;
    public final List stops;

    public SweepGradient(long center, List colors, List stops) {
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }
}
