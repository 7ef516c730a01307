/*
 * Global, observable reader theme and display settings, all held in static state holders. Loading
 * the class seeds them with fixed booleans, colours and text sizes, and registers a preference
 * listener when AppSettings is ready. Colour setters replace only the in-memory state, while the
 * three boolean setters also persist the value through AppSettings.settings and throw when those
 * settings are missing. Getters unwrap the stored ComposeColor or Boolean. Many role-named methods
 * just return one base colour, so changing a base colour changes every role mapped to it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ReaderPrefs {

    /**
     * Every member is static, so this instance carries no state of its own.
     */
    public static final ReaderPrefs INSTANCE = new ReaderPrefs();

    /** Whether the app shows its night theme (Platform's setting). */
    public static boolean isNightMode() {
        return Platform.isNightMode();
    }
    /** The texts of the edition/debug screen (PlanDetailsScreen). */
    public static final LazyHolder H = ResourceTable.string("plan_details_plan");
    public static final LazyHolder u = ResourceTable.string("plan_details_subscribed");
    public static final LazyHolder N = ResourceTable.string("plan_details_title");
    public static final LazyHolder F = ResourceTable.string("plan_details_test_build");
    public static final LazyHolder w = ResourceTable.string("plan_details_subtitle");
    public static final LazyHolder B = ResourceTable.string("plan_details_reward_ready");
    public static final LazyHolder A = ResourceTable.string("plan_details_premium");
    public static final LazyHolder P = ResourceTable.string("plan_details_pro_enabled");
    public static final LazyHolder O = ResourceTable.string("plan_details_pro_plus");
    public static final LazyHolder t = ResourceTable.string("plan_details_checked_at");
    public static final LazyHolder z = ResourceTable.string("plan_details_trial_from");
    public static final LazyHolder G = ResourceTable.string("plan_details_test_edition");
    public static final LazyHolder o0 = ResourceTable.string("plan_details_free");
    public static final LazyHolder z0 = ResourceTable.string("plan_details_pro_3h");
    public static final LazyHolder y0 = ResourceTable.string("plan_details_pro");
    public static final LazyHolder B0 = ResourceTable.string("plan_details_pro_plus_tier");
    public static final LazyHolder E = ResourceTable.string("plan_details_screenshots");
    public static final LazyHolder r = ResourceTable.string("plan_details_screenshots_dark");
    public static final LazyHolder s = ResourceTable.string("plan_details_screenshots_light");
    public static final LazyHolder D = ResourceTable.string("plan_details_screenshots_camera");
    public static final LazyHolder C = ResourceTable.string("plan_details_more");
    /**
     * This nullable Float is read only by getAccentColorWithAlpha, where a non-null value replaces
     * the requested alpha.
     */
    public static final StateHolder2 fontScaleOverride;
    /**
     * Set to 4.0f in the static block, which also sets the three text sizes below: title at 14 sp,
     * and body and caption at 12 sp.
     */
    public static final float borderWidth;
    public static final long titleSize;
    public static final long bodySize;
    public static final long captionSize;
    public static final StateHolder2 selectionColor;
    public static final StateHolder2 hoverColor;
    public static final StateHolder2 shadowColor;
    public static final long WHITE;
    public static final StateHolder2 pageAnimation;
    public static final StateHolder2 borderColor;
    public static final StateHolder2 accentColor;
    public static final StateHolder2 rippleColor;
    public static final StateHolder2 dividerColor;
    public static final StateHolder2 iconColor;
    public static final StateHolder2 textColor;
    public static final StateHolder2 secondaryColor;
    public static final StateHolder2 outlineColor;
    /** The fill of text fields (the search field): a light grey. */
    public static final StateHolder2 fieldColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeUtils.shiftToHighBits(4294045940L)));
    public static final StateHolder2 onSurfaceColor;
    public static final StateHolder2 backgroundColor;
    public static final StateHolder2 surfaceColor;
    public static final StateHolder2 highlightColor;
    public static final StateHolder2 showBookmarks;
    public static final long BLACK;
    public static final StateHolder2 showCovers;
    public static final StateHolder2 showFileNames;
    public static Object cachedValue;
    /** The settings panels' scroll positions in this process, by panel key ("reader-settings"). */
    public static final java.util.Map<String, Integer> values = new java.util.HashMap<>();

    static {
        final AppSettings settings = AppSettings.INSTANCE;
        // The listener is registered only if AppSettings is already initialized when this class
        // loads; otherwise this block adds none.
        if (AppSettings.isInitialized()) {
            AppSettings.addPreferenceListener(new SettingsCallback((byte)22));
        }
        // These are fixed starting values: three toggles start true and showFileNames starts
        // false, and nothing in this block reads stored preferences.
        Boolean b = Boolean.TRUE;
        showBookmarks = ResultUtils.mutableStateOf(b);
        pageAnimation = ResultUtils.mutableStateOf(b);
        showCovers = ResultUtils.mutableStateOf(b);
        showFileNames = ResultUtils.mutableStateOf(Boolean.FALSE);
        accentColor = ResultUtils.mutableStateOf(new ComposeColor(DefaultColors.accent));
        secondaryColor = ResultUtils.mutableStateOf(new ComposeColor(DefaultColors.secondary));
        // Surface, background and divider all start from this one DefaultColors.surface value,
        // while onSurface and ripple start from DefaultColors.secondary, like secondaryColor.
        long n = DefaultColors.surface;
        surfaceColor = ResultUtils.mutableStateOf(new ComposeColor(n));
        onSurfaceColor = ResultUtils.mutableStateOf(new ComposeColor(DefaultColors.secondary));
        backgroundColor = ResultUtils.mutableStateOf(new ComposeColor(n));
        // textColor and hoverColor start from the same packed value, so mutedColor matches the
        // text colour until one of them is changed.
        textColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeUtils.shiftToHighBits(4286878883L)));
        iconColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeUtils.shiftToHighBits(4283412046L)));
        dividerColor = ResultUtils.mutableStateOf(new ComposeColor(n));
        outlineColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeUtils.shiftToHighBits(4294967295L)));
        // WHITE and BLACK are plain packed longs rather than state holders, so nothing here can
        // change them after the class loads.
        WHITE = ComposeUtils.shiftToHighBits(4294967295L);
        ComposeUtils.shiftToHighBits(4294111991L);
        BLACK = ComposeUtils.shiftToHighBits(4278190080L);
        highlightColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeUtils.shiftToHighBits(4280100659L)));
        shadowColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeUtils.toHighBits(587202559)));
        selectionColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeColor.Transparent));
        borderColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeUtils.shiftToHighBits(4293389811L)));
        hoverColor = ResultUtils.mutableStateOf(new ComposeColor(ComposeUtils.shiftToHighBits(4286878883L)));
        rippleColor = ResultUtils.mutableStateOf(new ComposeColor(DefaultColors.secondary));
        // Starts as null, so the alpha requested by callers of getAccentColorWithAlpha applies
        // until a Float is stored.
        fontScaleOverride = ResultUtils.mutableStateOf(null);
        borderWidth = 4.0f;
        titleSize = TextUnits.sp(14);
        bodySize = TextUnits.sp(12);
        captionSize = TextUnits.sp(12);
    }

    /**
     * Like every colour setter here, this wraps the packed value in a new ComposeColor and changes
     * only the in-memory state; nothing is persisted.
     */
    public static void setTextColor(final long n) {
        ReaderPrefs.textColor.setValue(new ComposeColor(n));
    }

    public static void setBackgroundColor(final long n) {
        ReaderPrefs.backgroundColor.setValue(new ComposeColor(n));
    }

    /**
     * selectionColor starts as ComposeColor.Transparent until this setter replaces it.
     */
    public static void setSelectionColor(final long n) {
        ReaderPrefs.selectionColor.setValue(new ComposeColor(n));
    }

    public static void setHoverColor(final long n) {
        ReaderPrefs.hoverColor.setValue(new ComposeColor(n));
    }

    public static void setHighlightColor(final long n) {
        ReaderPrefs.highlightColor.setValue(new ComposeColor(n));
    }

    public static void setAccentColor(final long n) {
        ReaderPrefs.accentColor.setValue(new ComposeColor(n));
    }

    public static void setSecondaryColor(final long n) {
        ReaderPrefs.secondaryColor.setValue(new ComposeColor(n));
    }

    public static void setDividerColor(final long n) {
        ReaderPrefs.dividerColor.setValue(new ComposeColor(n));
    }

    public static void setBorderColor(final long n) {
        ReaderPrefs.borderColor.setValue(new ComposeColor(n));
    }

    /**
     * The state changes before the settings check, so when AppSettings.settings is null the new
     * value stays in memory and the call still ends by throwing.
     */
    public static void setPageAnimation(final boolean b) {
        ReaderPrefs.pageAnimation.setValue(b);
        final AppSettings instance = AppSettings.INSTANCE;
        final Preferences sp = AppSettings.settings;
        if (sp != null) {
            final MultiTypeHolder holder = new MultiTypeHolder(sp);
            // The value is stored under the key "pageAnimation" through a MultiTypeHolder built on
            // the current settings.
            EnumUtils.putBoolean(b, (LinkedHashMap<String, Object>)holder.primary, "pageAnimation", holder, null);
        }
        else {
            ObjectUtils.throwUninitialized("sp");
            throw null;
        }
    }

    public static void setShowCovers(final boolean b) {
        // Follows the same order as setPageAnimation: the state changes first, then the value is
        // persisted under "showCovers", with a throw if settings are missing.
        ReaderPrefs.showCovers.setValue(b);
        final Preferences sp = AppSettings.settings;
        if (sp != null) {
            final MultiTypeHolder holder = new MultiTypeHolder(sp);
            EnumUtils.putBoolean(b, (LinkedHashMap<String, Object>)holder.primary, "showCovers", holder, null);
        }
        else {
            ObjectUtils.throwUninitialized("sp");
            throw null;
        }
    }

    public static void setShowFileNames(final boolean b) {
        // The same pattern again, persisted under "showFileNames".
        ReaderPrefs.showFileNames.setValue(b);
        final Preferences sp = AppSettings.settings;
        if (sp != null) {
            final MultiTypeHolder holder = new MultiTypeHolder(sp);
            EnumUtils.putBoolean(b, (LinkedHashMap<String, Object>)holder.primary, "showFileNames", holder, null);
        }
        else {
            ObjectUtils.throwUninitialized("sp");
            throw null;
        }
    }

    public static long getSurfaceColor() {
        // Each colour getter casts the held value to ComposeColor and returns its packed long; any
        // other type in the holder would throw ClassCastException.
        return ((ComposeColor)ReaderPrefs.surfaceColor.getValue()).value;
    }

    public static boolean getPageAnimation() {
        // Unboxes the held Boolean, so a null value would throw NullPointerException.
        return (boolean)ReaderPrefs.pageAnimation.getValue();
    }

    public static long getRippleColor() {
        return ((ComposeColor)ReaderPrefs.rippleColor.getValue()).value;
    }

    public static long getShadowColor() {
        return ((ComposeColor)ReaderPrefs.shadowColor.getValue()).value;
    }

    public static long getIconColor() {
        return ((ComposeColor)ReaderPrefs.iconColor.getValue()).value;
    }

    public static long getOnSurfaceColor() {
        return ((ComposeColor)ReaderPrefs.onSurfaceColor.getValue()).value;
    }

    public static long getOutlineColor() {
        return ((ComposeColor)ReaderPrefs.outlineColor.getValue()).value;
    }

    public static long getTextColor() {
        return ((ComposeColor)ReaderPrefs.textColor.getValue()).value;
    }

    public static long getBackgroundColor() {
        return ((ComposeColor)ReaderPrefs.backgroundColor.getValue()).value;
    }

    public static long getAdaptiveSurfaceColor() {
        // Returns the accent colour unless ThemeSettings.isEinkCustom() or isOledCustom() is true,
        // in which case it returns the surface colour. For example, with isOledCustom() true, the
        // surface colour is returned.
        if (!ThemeSettings.isEinkCustom() && !ThemeSettings.isOledCustom()) {
            return getAccentColor();
        }
        return getSurfaceColor();
    }

    public static long getHoverColor() {
        return ((ComposeColor)ReaderPrefs.hoverColor.getValue()).value;
    }

    public static long getHighlightColor() {
        return ((ComposeColor)ReaderPrefs.highlightColor.getValue()).value;
    }

    public static long getAccentColor() {
        return ((ComposeColor)ReaderPrefs.accentColor.getValue()).value;
    }

    public static long getDividerColor() {
        return ((ComposeColor)ReaderPrefs.dividerColor.getValue()).value;
    }

    public static long getBorderColor() {
        return ((ComposeColor)ReaderPrefs.borderColor.getValue()).value;
    }

    public static boolean getShowBookmarks() {
        return (boolean)ReaderPrefs.showBookmarks.getValue();
    }

    public static long getAccentColorWithAlpha(final float n) {
        final long accentColor = getAccentColor();
        // A stored Float overrides the argument: if 0.5f is asked for while 0.3f is stored,
        // ComposeColor.copy gets 0.3f; with null stored, it gets 0.5f.
        final Float n2 = (Float)ReaderPrefs.fontScaleOverride.getValue();
        float floatValue = n;
        if (n2 != null) {
            floatValue = n2;
        }
        return ComposeColor.copy(floatValue, accentColor);
    }

    public static long getDefaultAccentColor() {
        // Asks for alpha 1.0f, but any override stored in fontScaleOverride still takes
        // precedence.
        return getAccentColorWithAlpha(1.0f);
    }

    public static void setSurfaceColor(final long n) {
        ReaderPrefs.surfaceColor.setValue(new ComposeColor(n));
    }

    public static void setRippleColor(final long n) {
        ReaderPrefs.rippleColor.setValue(new ComposeColor(n));
    }

    public static void setShadowColor(final long n) {
        ReaderPrefs.shadowColor.setValue(new ComposeColor(n));
    }

    public static void setOnSurfaceColor(final long n) {
        ReaderPrefs.onSurfaceColor.setValue(new ComposeColor(n));
    }

    public static void setOutlineColor(final long n) {
        ReaderPrefs.outlineColor.setValue(new ComposeColor(n));
    }

    public static long textColor() {
        // An alias of getTextColor. Like the other role methods below, it reads the state on each
        // call, so it follows later setTextColor calls.
        return getTextColor();
    }

    /** The muted (hint, placeholder) colour is the hover colour, grey by default. */
    public static long mutedColor() {
        return getHoverColor();
    }

    /** An inactive part (a scrollbar track) takes the border colour. */
    public static long getInactiveColor() {
        return getBorderColor();
    }

    /** Hiding is animated only while page animation is on. */
    public static boolean useDelayedHide() {
        return getPageAnimation();
    }

    /** The primary colour (titles, icon tints) is the accent. */
    public static long getPrimaryColor() {
        return getAccentColor();
    }

    /** Links take the accent colour. */
    public static long getLinkColor() {
        return getAccentColor();
    }

    public static long getSecondaryColor() {
        return ((ComposeColor)ReaderPrefs.secondaryColor.getValue()).value;
    }

    /** A switch's track is an inactive part: the border colour. */
    public static long getTrackColor() {
        return getInactiveColor();
    }

    /** Labels take the text colour. */
    public static long labelColor() {
        return getTextColor();
    }

    /** Text sizes of the library cards (large for the headline, medium, small for hints). */
    public static final long TEXT_LARGE = TextUnits.sp(15);
    /**
     * These three text sizes and extraInfoVisible are initialized after the static block, because
     * static initializers run in source order; code in that block would still read 0 or null for
     * them.
     */
    public static final long TEXT_MEDIUM = TextUnits.sp(13);
    public static final long TEXT_SMALL = TextUnits.sp(11);
    /** Whether the cards show their extra line; off until set. */
    public static final StateHolder2 extraInfoVisible = new StateHolder2(Boolean.FALSE);

    public static long primaryTextColor() {
        return getTextColor();
    }

    /**
     * Derived on each call from the current text colour with alpha 0.75 via ColorUtils.withAlpha,
     * so it follows setTextColor; hintTextColor uses 0.55 in the same way.
     */
    public static long secondaryTextColor() {
        return ColorUtils.withAlpha(0.75F, getTextColor());
    }

    public static long hintTextColor() {
        return ColorUtils.withAlpha(0.55F, getTextColor());
    }

    /** The warning colour (a plain red). */
    public static long warningColor() {
        // Computed on every call and kept in no state holder, so no setter here changes it.
        return ComposeUtils.shiftToHighBits(0xFFD32F2FL);
    }

    /**
     * Returns the highlight state through getHighlightColor; this method shares its name with the
     * static field highlightColor, which Java keeps apart.
     */
    public static long highlightColor() {
        return getHighlightColor();
    }

    /**
     * The same name overlap applies here: the method accentColor() returns getAccentColor(), while
     * the field accentColor is its state holder.
     */
    public static long accentColor() {
        return getAccentColor();
    }
}
