/*
 * A provider that builds a new object on each get() call, and which object depends on the
 * constructor used. Both forms take a NativeComponent from provider1's script value, check that it
 * is not null, and pair it with the result of provider2.get(). That result is a Clock for
 * CreatedFirst or a FileStore for CreatedSecond.
 */
package unnamed;

public final class DeferredCreator implements ComponentProvider {
    /**
     * Set only by the constructors: 0 for the (source, target) argument order and 1 for the
     * reversed order. The argument order is the only thing that tells the two forms apart.
     */
    public final byte switching_field;
    public final DeferredSource provider1;
    public final DeferredTarget provider2;

    public DeferredCreator(DeferredSource provider1, DeferredTarget provider2) {
        this.switching_field = (byte) 0;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    public DeferredCreator(DeferredTarget provider2, DeferredSource provider1) {
        this.switching_field = (byte) 1;
        this.provider2 = provider2;
        this.provider1 = provider1;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0: {
                NativeComponent component = (NativeComponent) this.provider1.script.value;
                ComponentChecks.checkNotNull(component);
                Clock clock = (Clock) this.provider2.get();
                return new CreatedFirst(component, clock);
            }
            default: {
                // In this form provider2.get() runs before the component is read and checked,
                // which is the reverse of case 0.
                FileStore fileStore = (FileStore) this.provider2.get();
                NativeComponent component = (NativeComponent) this.provider1.script.value;
                ComponentChecks.checkNotNull(component);
                return new CreatedSecond(fileStore, component);
            }
        }
    }
}
