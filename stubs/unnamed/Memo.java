// Stand-in: kotlin's InitializedLazyImpl (lazyOf(value)) under the app's renamed name, and the two values that
// SharedHolder and SharedHolder2 share through it (Store, SharedValue: made there; no file reads a member of them).
package unnamed;

public final class Memo implements kotlin.Lazy<Object> {
    public final Object value;

    public Memo(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}

final class Store {
}

final class SharedValue {
}
