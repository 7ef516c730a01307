// Stand-in: the Compose runtime's ProvidedValue of a LocalKey: the local, its value, and whether it
// replaces a value the parent scope already provides.
package unnamed;

public final class ProvidedLocal {
    public final LocalKey local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedLocal(LocalKey local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }
}
