/*
 * Holds app-wide screenshot settings as observable states that are created once, when the class
 * loads. Three boolean settings are bound to persisted preferences. The language list is parsed
 * once from a comma-separated preference, and a separate in-memory flag tracks whether the
 * screenshot camera is running. The class also owns a cache and a coroutine scope.
 * AppSettings.settings must be set before any member is first touched, or the static initializer
 * throws.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ScreenshotSettings {
    public static final MutableState APP_SCREENSHOTS_MODE_SETTING;
    public static final MutableState APP_SCREENSHOTS_MODE_STATE_FLOW;
    public static final MutableState APP_SCREENSHOTS_CAMERA_SETTING;
    public static final MutableState APP_SCREENSHOT_LANGS_FLOW;
    public static final MutableState APP_SCREENSHOTS_LIGHT_SETTING;
    public static final MapCache APP_SCREENSHOTS_CACHE;
    public static final CoroutineScope SCREENSHOT_SCOPE;

    static {
        Preferences modeStore = AppSettings.settings;
        // Each preference read rechecks the shared store. A null store aborts class initialization
        // through throwUninitialized, and the throw null after it only ends that path.
        if (modeStore == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        APP_SCREENSHOTS_MODE_SETTING = PreferenceStates.booleanState(modeStore, "screenshotsMode", false);
        // Starts false on every class load and is never stored, unlike the persisted mode setting
        // above it.
        APP_SCREENSHOTS_MODE_STATE_FLOW = ResultUtils.mutableStateOf(Boolean.FALSE);
        Preferences cameraStore = AppSettings.settings;
        if (cameraStore == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        APP_SCREENSHOTS_CAMERA_SETTING = PreferenceStates.booleanState(cameraStore, "screenshotsCamera", true);
        Preferences langsStore = AppSettings.settings;
        if (langsStore == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        // A missing value becomes an empty string. Splitting on commas and dropping blank parts
        // turns "en,,fr, " into [en, fr] and an empty string into an empty list.
        String langsValue = langsStore.getString("screenshotLangs", "");
        Iterable parts = StringHelpers.split(langsValue != null ? langsValue : "", new char[]{','}, 0, 6);
        // Keeps only the non-blank language codes.
        ArrayList langs = new ArrayList<>();
        for (Object lang : parts) {
            if (!StringHelpers.isBlank((String) lang)) {
                langs.add(lang);
            }
        }
        // The preference is read only here, so later edits to it are not reflected in
        // getScreenshotLangs.
        APP_SCREENSHOT_LANGS_FLOW = ResultUtils.mutableStateOf(langs);
        Preferences lightStore = AppSettings.settings;
        if (lightStore == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        APP_SCREENSHOTS_LIGHT_SETTING = PreferenceStates.booleanState(lightStore, "screenshotsLight", false);
        // Built empty with 0 and shared by everything that reads screenshots through this class.
        APP_SCREENSHOTS_CACHE = new MapCache(0);
        SCREENSHOT_SCOPE = ScopeFactory.create();
    }

    /** As the edition/debug screen reads them: e light screenshots, c the camera. */
    public static final a25 e = (a25) APP_SCREENSHOTS_LIGHT_SETTING;
    /**
     * These aliases are declared after the static block, so initialization in textual order gives
     * them the states already built there rather than null.
     */
    public static final MutableState c = APP_SCREENSHOTS_CAMERA_SETTING;
    /** As the library cards read them. */
    public static final MutableState screenshotsCameraSetting = APP_SCREENSHOTS_CAMERA_SETTING;
    public static final MutableState screenshotsModeFlow = APP_SCREENSHOTS_MODE_STATE_FLOW;
    public static final MutableState screenshotsLightSetting = APP_SCREENSHOTS_LIGHT_SETTING;
    /** How many languages the running capture has taken (0 while none runs). */
    public static final androidx.compose.runtime.MutableIntState progress = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);

    /** The screenshots mode setting's current value. */
    public static boolean b() {
        return getScreenshotsMode();
    }

    /**
     * Returns the list parsed at class load.
     */
    public static List getScreenshotLangs() {
        return (List) APP_SCREENSHOT_LANGS_FLOW.getValue();
    }

    /** Marks the screenshot camera as running or stopped (not persisted). */
    public static void setCameraActive(boolean active) {
        APP_SCREENSHOTS_MODE_STATE_FLOW.setValue(Boolean.valueOf(active));
    }

    /**
     * Reads the same persisted mode state as b and getScreenshotsMode, not the in-memory camera
     * flag.
     */
    public static boolean isScreenshotMode() {
        return ((Boolean) APP_SCREENSHOTS_MODE_SETTING.getValue()).booleanValue();
    }

    /**
     * Updates the observable state first, so readers see the change at once. It then writes the
     * same key through an editor holder over the store to persist it.
     */
    public static void setScreenshotsLight(boolean enabled) {
        APP_SCREENSHOTS_LIGHT_SETTING.setValue(Boolean.valueOf(enabled));
        Preferences store = AppSettings.settings;
        if (store == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        MultiTypeHolder editor = new MultiTypeHolder(store);
        EnumUtils.putBoolean(enabled, (LinkedHashMap) editor.primary, "screenshotsLight", editor, null);
    }

    /** The screenshots mode setting's current value. */
    public static boolean getScreenshotsMode() {
        return (Boolean) APP_SCREENSHOTS_MODE_SETTING.getValue();
    }
}
