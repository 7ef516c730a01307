package unnamed;

/**
 * Stand-in: the default-value factory of a composition local (Defaults.DEFAULT, kind 2). Like
 * Compose's own locals without a default, reading it where nothing provides a value fails.
 */
public final class DefaultFactory implements Producer {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
