package unnamed;

import java.util.List;

/** Part of the Compose UI stand-in: a radial gradient brush around a packed centre offset. */
public class RadialGradientBrush extends GradientBrush {
    public final long center;
    public final float radius;

    public RadialGradientBrush(List<Long> colors, List<Float> stops, long center, float radius, int tileMode) {
        super(colors, stops, tileMode);
        this.center = center;
        this.radius = radius;
    }
}
