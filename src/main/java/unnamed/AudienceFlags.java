/*
 * Declares three boolean feature flags for audience filter timestamp handling. Each is created
 * once, when the class initializes, from the shared registry factory with false passed as its
 * default.
 */
package unnamed;

public final class AudienceFlags {
    public static final FeatureFlag refreshEventCountFiltersTimestamp;
    public static final FeatureFlag useBundleEndTimestampForNonSequencePropertyFilters;
    public static final FeatureFlag useBundleTimestampForEventCountFilters;

    static {
        // All three flags come from this one factory, in the order written below.
        FlagFactory factory = FlagRegistry.factory;
        refreshEventCountFiltersTimestamp = factory.createBoolean("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequencePropertyFilters = factory.createBoolean("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = factory.createBoolean("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
