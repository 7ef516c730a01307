package unnamed;

/** The provider ObviVanApp installs into ProviderHolder (kind 0); nothing in the first commit reads members of it. */
public final class DefaultProvider {
    public final byte kind;

    public DefaultProvider(byte kind) {
        this.kind = kind;
    }
}
