// Stand-in: Compose UI's SpanStyle constructor with its defaults mask (only the colour is kept).
package unnamed;

public final class SpanStyling {
    public final long color;

    public SpanStyling(long color, long fontSize, Object fontWeight, Object fontStyle, Object synthesis, Object fontFamily, Object featureSettings,
            long letterSpacing, Object baselineShift, Object geometricTransform, Object localeList, long background, Object decoration, Object shadow, int defaults) {
        this.color = color;
    }
}
