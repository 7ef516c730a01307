// Stand-in: Compose resources' stringResource under another of the app's renamed names (see ComposeSupport).
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    /** The table entry of the "error_message" string. */
    public static final LazyHolder errorMessage = ResourceTable.string("error_message");

    public static String stringResource(TaggedSet resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString(resource, composer, changed);
    }

    public static String getLocalizedString(TaggedSet resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString(resource, composer, changed);
    }

    public static String resolve(StringResource resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString((TaggedSet) resource, composer, changed);
    }

    /** stringResource with format arguments. */
    public static String format(TaggedSet resource, Object[] args, Composer composer) {
        return ComposeSupport.getLocalizedStringWithArgs(resource, args, composer);
    }

    /** stringResource under another merged name. */
    public static String load(TaggedSet resource, Composer composer, int changed) {
        return getLocalizedString(resource, composer, changed);
    }
}
