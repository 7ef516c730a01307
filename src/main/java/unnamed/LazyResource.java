package unnamed;

import kotlin.jvm.functions.Function0;

/** An entry of a generated resource table that Kotlin code reads with getValue(): the resource, made on first use. */
public final class LazyResource {
    private Function0<?> factory;
    private volatile Object value;

    public LazyResource(Function0<?> factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = factory.invoke();
                    factory = null;
                }
            }
        }
        return value;
    }
}
