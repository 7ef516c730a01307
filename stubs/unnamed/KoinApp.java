package unnamed;

/** Stand-in: Koin's Koin under one of the app's renamed names, handed on to the served Koin; holder is its scope registry. */
public final class KoinApp {
    public final org.koin.core.Koin koin;
    public final KoinHolder holder;

    public KoinApp(org.koin.core.Koin koin) {
        this.koin = koin;
        this.holder = new KoinHolder(koin.getScopeRegistry());
    }

    /** The wrapper of koin, or null for null. */
    public static KoinApp of(org.koin.core.Koin koin) {
        return koin == null ? null : new KoinApp(koin);
    }
}
