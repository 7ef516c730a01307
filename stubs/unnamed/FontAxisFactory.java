// Stand-in for the compiler-generated outline class that guards newer platform APIs:
// ensureInit (also ensureLoaded, ensureReady) marks the point before such a call and has nothing to
// do here; createAxis and createWeightAxis make the platform's font variation axes.
package unnamed;

import android.graphics.fonts.FontVariationAxis;

public final class FontAxisFactory {
    private FontAxisFactory() {
    }

    public static void ensureInit() {
    }

    public static void ensureLoaded() {
    }

    public static void ensureReady() {
    }

    public static FontVariationAxis createAxis(String tag, float value) {
        return new FontVariationAxis(tag, value);
    }

    public static FontVariationAxis createWeightAxis(float weight) {
        return new FontVariationAxis("wght", weight);
    }
}
