// Stand-in: the checks and order of measures that MaxSelector uses: a measure is defined when there is
// one, infinite or NaN by its value, and measures compare by value.
package unnamed;

public final class Measures {
    private Measures() {
    }

    public static boolean isDefined(Measure measure) {
        return measure != null;
    }

    public static boolean isInfinite(Measure measure) {
        return Double.isInfinite(measure.value);
    }

    public static boolean isNaN(Measure measure) {
        return Double.isNaN(measure.value);
    }

    public static int compare(Measure a, Measure b) {
        return Double.compare(a.value, b.value);
    }
}
