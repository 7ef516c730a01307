package unnamed;

/** MutexRunner's provider: holds its configuration and kind. */
public final class RepoProvider {
    public final ProviderConfig config;
    public final byte kind;

    public RepoProvider(ProviderConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
