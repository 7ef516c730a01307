package unnamed;

/** Stand-in: the screen density as the card rows read it (LocalDensity's factor). */
public final class UiScale {
    public final float factor;

    private UiScale(float factor) {
        this.factor = factor;
    }

    public static UiScale current(Composer composer) {
        return new UiScale(((Density) composer.consume(CompositionLocals.density)).getDensity());
    }
}
