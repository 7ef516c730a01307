package unnamed;

/** Stand-in: one of the app's renamed lambda classes; kind 8 is the factory of a library-version component. */
public final class k8 {
    public final String name;
    public final kb1 factory;
    public final byte kind;

    public k8(String name, kb1 factory, byte kind) {
        this.name = name;
        this.factory = factory;
        this.kind = kind;
    }
}
