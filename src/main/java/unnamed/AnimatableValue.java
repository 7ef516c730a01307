package unnamed;

/** Compose's Animatable as its frame block sees it (DispatchLambda mode 1): its state and the bounds a value is kept in. */
public final class AnimatableValue {
    public final AnimationStateHolder internalState;
    private final Comparable lowerBound;
    private final Comparable upperBound;

    public AnimatableValue(AnimationStateHolder internalState, Comparable lowerBound, Comparable upperBound) {
        this.internalState = internalState;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The value moved into the bounds (a missing bound does not limit). */
    public Object clampToBounds(Object value) {
        if (lowerBound != null && lowerBound.compareTo(value) > 0) {
            return lowerBound;
        }
        if (upperBound != null && upperBound.compareTo(value) < 0) {
            return upperBound;
        }
        return value;
    }
}
