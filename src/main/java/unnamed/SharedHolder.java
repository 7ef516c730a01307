/*
 * Single process-wide instance. supply returns the Memo's value cast to Store, and the Memo wraps
 * a Store made in the constructor.
 */
package unnamed;

public final class SharedHolder implements ValueSupplier {
    public static final SharedHolder INSTANCE = new SharedHolder();
    public final Memo lazy;

    public SharedHolder() {
        Store store = new Store();
        this.lazy = new Memo(store);
    }

    @Override
    public final Object supply() {
        return (Store) this.lazy.value;
    }
}
