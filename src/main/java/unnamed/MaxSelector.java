/*
 * Selector that keeps the larger of the current Measure and each candidate, with special handling
 * for undefined, infinite and NaN values.
 */
package unnamed;

public final class MaxSelector extends Selector {
    @Override
    public Measure chooseLatest(final Measure candidate, final MeasureContext context) {
        final Measure currentValue = this.current;
        if (!Measures.isDefined(candidate)) {
            return currentValue;
        }
        if (!Measures.isInfinite(candidate) && !Measures.isNaN(candidate)) {
            if (!Measures.isInfinite(currentValue) && !Measures.isNaN(currentValue)) {
                if (Measures.compare(currentValue, candidate) <= 0) {
                    return candidate;
                }
            } else {
                return currentValue;
            }
        } else {
            return candidate;
        }
        return currentValue;
    }

    public MaxSelector(final Measure initial) {
        super(initial);
    }
}
