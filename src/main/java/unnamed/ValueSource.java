package unnamed;

/** A value that is worked out on each read. */
public abstract class ValueSource {
    public abstract Object compute();
}
