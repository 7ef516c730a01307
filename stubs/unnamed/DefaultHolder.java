package unnamed;

/** Stand-in: Compose's composition local under another of the app's renamed names (see ShapeHolder): kind 0 static. */
public final class DefaultHolder extends ShapeHolder {
    public DefaultHolder(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
