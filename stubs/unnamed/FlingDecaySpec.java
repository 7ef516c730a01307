// Stand-in: Compose animation's SplineBasedFloatDecayAnimationSpec (renamed) over its fling calculator; FlingUtils
// only builds and remembers it.
package unnamed;

public final class FlingDecaySpec {
    public final SplineFlingCalculator calculator;

    public FlingDecaySpec(SplineFlingCalculator calculator) {
        this.calculator = calculator;
    }
}
