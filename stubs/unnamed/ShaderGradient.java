// Stand-in: Compose UI's radial gradient brush (colours, stops, centre, radius, tile mode); kept, not drawn.
package unnamed;

import java.util.List;

public final class ShaderGradient {
    public final List colors;
    public final List stops;
    public final long center;
    public final float radius;
    public final int tileMode;

    public ShaderGradient(List colors, List stops, long center, float radius, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
        this.tileMode = tileMode;
    }
}
