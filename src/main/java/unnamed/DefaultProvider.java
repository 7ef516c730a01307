package unnamed;

/** The provider ObviVanApp installs into ProviderHolder (kind 0); nothing reads members of it. */
public final class DefaultProvider {
    public final byte kind;

    public DefaultProvider(byte kind) {
        this.kind = kind;
    }
}
