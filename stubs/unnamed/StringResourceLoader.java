// Stand-in: Compose resources' stringResource under another of the app's renamed names (see ComposeSupport).
package unnamed;

public final class StringResourceLoader {
    private StringResourceLoader() {
    }

    public static String load(StringResource resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString((TaggedSet) resource, composer, changed);
    }
}
