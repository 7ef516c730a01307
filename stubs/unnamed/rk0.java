package unnamed;

/** Stand-in: Compose foundation's offset modifier and Compose resources' stringResource under one of the app's renamed names. */
public final class rk0 {
    private rk0() {
    }

    public static Modifier X(Modifier modifier, float x, float y, int defaults) {
        return Offsets.offset(modifier, x, y, defaults);
    }

    public static String d0(TaggedSet resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString(resource, composer, changed);
    }

    /** stringResource with format arguments. */
    public static String e0(TaggedSet resource, Object[] args, Composer composer) {
        return String.format(ComposeSupport.getLocalizedString(resource, composer, 0), args);
    }
}
