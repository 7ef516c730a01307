package unnamed;

/**
 * A value that is worked out on each read (Compose's State under one of the app's names): MutableValue
 * is one; compute() reads it.
 */
public interface ValueSource {
    Object compute();

    default Object getValue() {
        return compute();
    }
}
