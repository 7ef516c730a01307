package unnamed;

import java.util.List;

/** Part of the Compose UI stand-in: the radial gradient brush made from a list of colours (boxed or packed). */
public class RadialBrush extends RadialGradientBrush {
    public RadialBrush(List<?> colors, List<Float> stops, long center, float radius, int tileMode) {
        super(values(colors), stops, center, radius, tileMode);
    }
}
