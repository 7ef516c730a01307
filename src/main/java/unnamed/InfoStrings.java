package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_compose.xml). */
public abstract class InfoStrings {
    public static final LazyHolder primaryOptionLabel = ResourceTable.string("primary_option_label");
    public static final LazyHolder secondaryOptionLabel = ResourceTable.string("secondary_option_label");
    public static final LazyHolder detailsButtonText = ResourceTable.string("details_button_text");
    public static final LazyHolder featureLabel = ResourceTable.string("feature_label");
}
