/*
 * Supplies a freshly built object on each get call. Fallback-mode instances return
 * FallbackFactory.create(null), and the others return a new DefaultValue.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConditionalSupplier implements Supplier {
    /**
     * The shared instance is built with flag 0, so its get always returns a new DefaultValue.
     */
    public static final ConditionalSupplier INSTANCE = new ConditionalSupplier(0);
    public final boolean useFallback;

    /**
     * Any nonzero flag, such as 1 or -1, turns fallback mode on.
     */
    public ConditionalSupplier(int flag) {
        this.useFallback = flag != 0;
    }

    @Override
    public final Object get() {
        if (this.useFallback) {
            return FallbackFactory.create(null);
        }
        return new DefaultValue();
    }
}
