package unnamed;

/** More of the app's generated string resource table (the plans screen's): each entry is the string resource of that name. */
public abstract class ContentKeys {
    public static final LazyHolder featureTitle = ResourceTable.string("feature_title");
    public static final LazyHolder listedFeatureLabel = ResourceTable.string("listed_feature_label");
    public static final LazyHolder priceNotice = ResourceTable.string("price_notice");
}
