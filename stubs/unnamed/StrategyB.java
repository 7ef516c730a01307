package unnamed;

/**
 * Stand-in: Kotlin's safe-publication lazy value (SafePublicationLazyImpl) under its renamed name:
 * racing first reads may each run the initializer, but all of them see the value that was set first.
 */
public final class StrategyB implements Entry2 {
    public volatile Producer initializer;
    public volatile Object value;
    private volatile boolean set;

    @Override
    public Object getValue() {
        if (!set) {
            Producer init = initializer;
            if (init != null) {
                Object computed = init.invoke();
                synchronized (this) {
                    if (!set) {
                        value = computed;
                        set = true;
                        initializer = null;
                    }
                }
            }
        }
        return value;
    }

    @Override
    public boolean isReady() {
        return set;
    }
}
