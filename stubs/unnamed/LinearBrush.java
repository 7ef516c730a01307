package unnamed;

import java.util.List;

/** Part of the Compose UI stand-in: a linear gradient brush between two packed offsets (Brush.linearGradient). */
public class LinearBrush extends GradientBrush {
    public final long start;
    public final long end;

    public LinearBrush(List<?> colors, List<Float> stops, long start, long end, int tileMode) {
        super(values(colors), stops, tileMode);
        this.start = start;
        this.end = end;
    }
}
