/*
 * Registers two boolean flags, both defaulting to true, with the shared FlagRegistry factory once
 * at class initialization. They are kept as constants for the measurement service's safelist
 * storage settings.
 */
package unnamed;

public final class MeasurementSafelistFlags {
    public static final FeatureFlag storeNullSafelistFlag;
    public static final FeatureFlag storeSafelistFlag;

    static {
        FlagFactory provider = FlagRegistry.factory;
        FeatureFlag nullSafelist = provider.createBoolean("measurement.service.store_null_safelist", true);
        storeNullSafelistFlag = nullSafelist;
        FeatureFlag safelist = provider.createBoolean("measurement.service.store_safelist", true);
        storeSafelistFlag = safelist;
    }
}
