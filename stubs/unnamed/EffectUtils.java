package unnamed;

/** Stand-in: the Compose runtime's SideEffect under one of the app's renamed names (see ComposeHelpers). */
public final class EffectUtils {
    private EffectUtils() {
    }

    public static void runEffect(Producer effect, Composer composer) {
        ComposeHelpers.sideEffect(effect, composer);
    }
}
