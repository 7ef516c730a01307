package unnamed;

/** More of the app's generated string resource table (the plans screen's): each entry is the string resource of that name. */
public abstract class InfoStrings {
    public static final LazyHolder detailsButtonText = ResourceTable.string("details_button_text");
    public static final LazyHolder featureLabel = ResourceTable.string("feature_label");
    public static final LazyHolder primaryOptionLabel = ResourceTable.string("primary_option_label");
    public static final LazyHolder secondaryOptionLabel = ResourceTable.string("secondary_option_label");
}
