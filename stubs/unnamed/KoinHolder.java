package unnamed;

/** Stand-in: Koin's ScopeRegistry under one of the app's renamed names, handed on to the served Koin; secondary is its root scope. */
public final class KoinHolder {
    public final org.koin.core.registry.ScopeRegistry registry;
    public final KoinScope secondary;

    public KoinHolder(org.koin.core.registry.ScopeRegistry registry) {
        this.registry = registry;
        this.secondary = new KoinScope(registry.getRootScope());
    }
}
