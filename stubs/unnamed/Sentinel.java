package unnamed;

/**
 * Stand-in: Koin's GlobalContext under one of the app's renamed names, handed on to the served Koin:
 * koinApplication is the started Koin, read when this class is first used (the screens use it after
 * the application's start); null when Koin was not started by then.
 */
public final class Sentinel {
    private Sentinel() {
    }

    public static final KoinApp koinApplication = KoinApp.of(org.koin.core.context.GlobalContext.INSTANCE.getOrNull());
}
