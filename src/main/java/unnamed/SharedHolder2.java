package unnamed;

/**
 * Holds a lazily provided {@link SharedValue} and exposes it as a supplier.
 */
public final class SharedHolder2 implements ValueSupplier {
    /**
     * Single shared instance used by ensureLoaded.
     */
    public static final SharedHolder2 instance = new SharedHolder2();
    public final Memo lazyValue;

    public SharedHolder2() {
        final SharedValue init = new SharedValue();
        lazyValue = new Memo(init);
    }

    public static void ensureLoaded() {
        // Load the property
        SharedValue value = (SharedValue)instance.lazyValue.value;
    }

    @Override
    public final Object supply() {
        return (SharedValue)this.lazyValue.value;
    }
}
