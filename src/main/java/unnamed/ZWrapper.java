package unnamed;

public final class ZWrapper implements ValueWrapper {

    public final WrappedValue inner;

    public ZWrapper(WrappedValue inner) {
        this.inner = inner;
    }

}
