package unnamed;

/** More of the app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class ExtraStrings {
    public static final LazyHolder saveLabel = ResourceTable.string("save_label");
    public static final LazyHolder dialogEntryLabel = ResourceTable.string("dialog_entry_label");
    public static final LazyHolder RSVP_MIN_LETTERS = ResourceTable.string("rsvp_min_letters");
    public static final LazyHolder requiredVersion = ResourceTable.string("required_version");
    public static final LazyHolder badgeDescription = ResourceTable.string("badge_description");
    public static final LazyHolder listedFeatureName = ResourceTable.string("listed_feature_name");

    /** stringResource under this table's name. */
    public static String stringResource(StringRes resource, Composer composer, int changed) {
        return StringResources.resolve(resource, composer, changed);
    }

    /** Modifier.offset(x, y) under the same merged name. */
    public static Modifier offsetBy(Modifier modifier, float x, float y, int defaults) {
        return Offsets.offset(modifier, x, y, defaults);
    }
}
