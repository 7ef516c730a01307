package unnamed;

/** Stand-in: small renamed library helpers: Compose's remembered mutableIntStateOf, and the Firestore logger's level ordinal. */
public final class MixedUtils {
    private MixedUtils() {
    }

    /** A new int state put into the composer's current remembered slot (the caller has read that slot). */
    public static IndexHolder rememberIntState(int value, Composer composer) {
        IndexHolder state = new IndexHolder(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** The Firestore logger's level (0 debug, 1 warn, 2 none) as its ordinal. */
    public static int levelOrdinal(int level) {
        return level;
    }
}
