package unnamed;

/** Stand-in: Compose's offset modifier and stringResource under another of the app's renamed names. */
public final class UiExtensions {
    private UiExtensions() {
    }

    public static Modifier offset(Modifier modifier, float x, float y, int defaults) {
        return (modifier == null ? Modifier.b : modifier).with("offset", x + "," + y);
    }

    public static String stringResource(TaggedSet resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString(resource, composer, changed);
    }
}
