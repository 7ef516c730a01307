package unnamed;

/** The text of one of the app's string resources outside composition (the resources library's getString), formatted with args. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** resource is a table entry (LazyHolder) or its resource; with no args the text is returned as it stands. */
    public static String format(Object resource, Object... args) {
        Object value = resource instanceof LazyHolder ? ((LazyHolder) resource).getValue() : resource;
        String text = ComposeSupport.resolve(AppDirs.context(), (TaggedSet) value);
        return args.length == 0 ? text : String.format(text, args);
    }

    /** stringResource(id) in a composition: the text of the string resource. */
    public static String stringResource(StringResourceId resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString((TaggedSet) resource, composer, changed);
    }
}
