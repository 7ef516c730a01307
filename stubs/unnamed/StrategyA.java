package unnamed;

/**
 * Stand-in: Kotlin's unsynchronized lazy value (UnsafeLazyImpl) under its renamed name: the
 * initializer runs on the first getValue (value holds the "not yet" marker until then).
 */
public final class StrategyA implements Entry2 {
    public Producer initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isReady() {
        return initializer == null;
    }
}
