/*
 * Supplies a fling decay spec that is remembered across recompositions and rebuilt for the current
 * screen density. The platform scroll friction is read once, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingUtils {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    /**
     * The spec is rebuilt when the composer reports a density change or when nothing has been
     * remembered yet (the EMPTY marker). Otherwise the cached spec is returned. changed() is
     * called on every pass so the composer's slot order stays stable.
     */
    public static final FlingDecaySpec rememberFlingState(Composer composer) {
        Density density = (Density) composer.consume(CompositionLocals.DENSITY);
        boolean changed = composer.changed(density.getDensity());
        Object remembered = composer.rememberedValue();
        if (changed || remembered == CoroutineMarkers.EMPTY) {
            SplineFlingCalculator calculator = new SplineFlingCalculator(density);
            remembered = new FlingDecaySpec(calculator);
            composer.updateRememberedValue(remembered);
        }

        return (FlingDecaySpec) remembered;
    }
}
