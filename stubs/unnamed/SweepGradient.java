// Stand-in: Compose UI's sweep gradient brush (renamed in the app): its centre (a packed Offset),
// colours and stops (recorded, not drawn).
package unnamed;

import java.util.List;

public final class SweepGradient extends GradientBrush {
    public final long center;

    public SweepGradient(long center, List colors, List stops) {
        super(values(colors), stops, 0);
        this.center = center;
    }
}
