package unnamed;

import java.util.List;

/** Part of the Compose UI stand-in: a gradient brush (colours at stops, and a tile mode); the node tree draws none. */
public class GradientBrush extends ColorBrush {
    public final List<Long> colors;
    public final List<Float> stops;
    public final int tileMode;

    public GradientBrush(List<Long> colors, List<Float> stops, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.tileMode = tileMode;
    }

    /** Brush.linearGradient(colors, stops, start, end, tileMode): the offsets only place the drawing, which the tree does not do. */
    public GradientBrush(List<?> colors, List<Float> stops, long start, long end, int tileMode) {
        this(values(colors), stops, tileMode);
    }

    /** The packed colour values of a list of colours (boxed ComposeColor or Long). */
    public static List<Long> values(List<?> colors) {
        List<Long> values = new java.util.ArrayList<>(colors.size());
        for (Object color : colors) {
            values.add(color instanceof ComposeColor ? ((ComposeColor) color).value : (Long) color);
        }
        return values;
    }
}
