package unnamed;

public final class AudienceFlags {
    public static final pmc refreshEventCountFiltersTimestamp;
    public static final pmc useBundleEndTimestampForNonSequencePropertyFilters;
    public static final pmc useBundleTimestampForEventCountFilters;

    static {
        nea factory = mn8.c;
        refreshEventCountFiltersTimestamp = factory.y("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequencePropertyFilters = factory.y("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = factory.y("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
