package unnamed;

/**
 * The app's optional features, each off until something turns it on: the extra menu entry and
 * tools (isEnabled) and the offer of a free trial on the paywall (trialEnabled).
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /** The extra feature's switch. */
    public static final StateHolder2 enabled = new StateHolder2(Boolean.FALSE);

    /** Whether the paywall may offer a trial (the purchase and trial checks still decide). */
    public static final StateHolder2 trialEnabled = new StateHolder2(Boolean.FALSE);

    /** The ads SDK's flags for a non-personalized-ads decision, read through FlagSource (no flag service: off). */
    public static final java.util.function.Supplier<Object> IGNORE_NPA_DECISION = FlagLookup.flags.booleanFlag(0, "gads:ignore_npa_decision", false);
    public static final java.util.function.Supplier<Object> STORE_NPA_DECISION = FlagLookup.flags.booleanFlag(0, "gads:store_npa_decision", false);

    /** The ads SDK's flag for a banner that fills its container (no flag service: off). */
    public static final FeatureFlag FILL_BANNER_CONTAINER = FlagLookup.flags.createBoolean("fill_banner_container", false);

    /** The ads SDK's flag for waiting on both of an ad loader's loads before showing (off). */
    public static final FeatureFlag COMBINE_FUTURES = FlagLookup.flags.createBoolean("combine_futures", false);

    private FeatureFlags() {
    }

    /** The instance, under the name GlyphSpan's draw asks for it. */
    public static FeatureFlags get() {
        return INSTANCE;
    }

    public static boolean isEnabled() {
        return Boolean.TRUE.equals(enabled.getValue());
    }
}
