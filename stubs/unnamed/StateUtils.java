package unnamed;

/** Stand-in: mutableStateOf and rememberUpdatedState under one of the app's renamed names (see StateFactory). */
public final class StateUtils {
    private StateUtils() {
    }

    public static StateHolder2 mutableStateOf(Object value) {
        return new StateHolder2(value);
    }

    public static StateHolder2 rememberUpdated(Object value, Composer composer) {
        return StateFactory.rememberUpdated(value, composer);
    }
}
