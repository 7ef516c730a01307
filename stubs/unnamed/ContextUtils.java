package unnamed;

/** Stand-in: Compose UI's layoutId modifier under one of the app's renamed names (see lg3). */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The modifier with the tag its child is measured by. */
    public static Modifier layoutId(Modifier modifier, Object layoutId) {
        return modifier.then(new lg3(layoutId));
    }
}
