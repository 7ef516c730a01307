package unnamed;

/**
 * Wraps a single float whose equality uses FloatSize.approxEquals instead of an exact comparison.
 */
public final class FloatWrapper extends ValueWrapper {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can match, so a subclass instance or null is never
        // equal.
        if (FloatWrapper.class.equals(obj != null ? obj.getClass() : null)) {
            obj.getClass();
            if (FloatSize.approxEquals(value, ((FloatWrapper) obj).value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // equals() compares with ==, so -0f and 0f are equal and must hash alike.
        return Float.valueOf(value == 0f ? 0f : value).hashCode();
    }
}
