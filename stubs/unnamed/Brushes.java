package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Part of the Compose UI stand-in: Brush's gradient factories. */
public final class Brushes {
    private Brushes() {
    }

    /** Brush.radialGradient(colorStops, center, radius, tileMode); bit 1 of mask: centre unspecified, bit 2: radius infinite; tile mode clamp. */
    public static GradientBrush radialGradient(ColorStop[] stops, long center, float radius, int mask) {
        List<Long> colors = new ArrayList<>();
        List<Float> offsets = new ArrayList<>();
        for (ColorStop stop : stops) {
            colors.add(stop.color.value);
            offsets.add(stop.offset);
        }
        return new RadialGradientBrush(colors, offsets, (mask & 2) != 0 ? 9205357640488583168L : center,
                (mask & 4) != 0 ? Float.POSITIVE_INFINITY : radius, 0);
    }
}
