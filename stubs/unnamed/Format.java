/*
 * Each method forwards to ComposeSupport, and the two names in each pair do the same lookup.
 */
package unnamed;

/** Stand-in: the resources library's stringResource under another renamed name (see ComposeSupport). */
public final class Format {
    private Format() {
    }

    public static String getLocalizedString(TaggedSet resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString(resource, composer, changed);
    }

    public static String resolve(TaggedSet resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString(resource, composer, changed);
    }

    public static String getLocalizedStringWithArgs(TaggedSet resource, Object[] args, Composer composer) {
        return ComposeSupport.getLocalizedStringWithArgs(resource, args, composer);
    }

    public static String resolveFormatted(TaggedSet resource, Object[] args, Composer composer) {
        return ComposeSupport.getLocalizedStringWithArgs(resource, args, composer);
    }
}
