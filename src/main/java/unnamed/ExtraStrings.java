package unnamed;

/** More of the app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class ExtraStrings {
    public static final LazyHolder requiredVersion = ResourceTable.string("required_version");
    public static final LazyHolder badgeDescription = ResourceTable.string("badge_description");
    public static final LazyHolder listedFeatureName = ResourceTable.string("listed_feature_name");
}
