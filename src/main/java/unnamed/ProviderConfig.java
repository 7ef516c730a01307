package unnamed;

/** The configuration MutexRunner's RepoProvider is made with: a size, an optional source and a kind. */
public final class ProviderConfig {
    public final int size;
    public final Object source;
    public final byte kind;

    public ProviderConfig(int size, Object source, byte kind) {
        this.size = size;
        this.source = source;
        this.kind = kind;
    }
}
