package unnamed;

/** Stand-in: Compose's composition local under one of the app's renamed names (see ShapeHolder): kind 0 static; a is provides. */
public final class bu1 extends ShapeHolder {
    public bu1(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public ProvidedValue a(Object value) {
        return provides(value);
    }
}
