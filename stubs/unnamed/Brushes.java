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

    /** Brush.verticalGradient(colorStops as (offset, colour) pairs, startY, endY, tileMode); bit 1 of mask: startY 0, bit 2: endY infinite; tile mode clamp. */
    public static LinearBrush verticalGradient(Pair2[] stops, float startY, float endY, int mask) {
        List<Object> colors = new ArrayList<>();
        List<Float> offsets = new ArrayList<>();
        for (Pair2 stop : stops) {
            offsets.add((Float) stop.first);
            colors.add(stop.second);
        }
        float start = (mask & 2) != 0 ? 0f : startY;
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return new LinearBrush(colors, offsets, Float.floatToRawIntBits(start) & 0xFFFFFFFFL, Float.floatToRawIntBits(end) & 0xFFFFFFFFL, 0);
    }

    /** Brush.radialGradient over (offset, colour) pairs; the mask as above. */
    public static RadialGradientBrush radialGradient(Pair2[] stops, long center, float radius, int mask) {
        List<Object> colors = new ArrayList<>();
        List<Float> offsets = new ArrayList<>();
        for (Pair2 stop : stops) {
            offsets.add((Float) stop.first);
            colors.add(stop.second);
        }
        return new RadialBrush(colors, offsets, (mask & 2) != 0 ? 9205357640488583168L : center,
                (mask & 4) != 0 ? Float.POSITIVE_INFINITY : radius, 0);
    }
}
