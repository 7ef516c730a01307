// Stand-in: Compose foundation's FlingCalculator (renamed) for a screen density; FlingUtils only builds it.
package unnamed;

public final class SplineFlingCalculator {
    public final Density density;

    public SplineFlingCalculator(Density density) {
        this.density = density;
    }
}
