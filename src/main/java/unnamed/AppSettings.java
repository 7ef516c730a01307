/*
 * Holds the app's settings in one static Preferences object, which init fills from the private
 * "settings" SharedPreferences file and which every getter reads. Most setters open a
 * MultiTypeHolder editor on it, put values into the editor's map and call applyUpdate. The write
 * callback that init installs then copies each changed key back to the file by its value type. The
 * accessors read settings with no null check, so init must run before any of them. Changes to the
 * cloud folder or to duplicate hiding also bump changeCounter, which others can watch through
 * changes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntProgression;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppSettings implements SyncClockStore {
    /**
     * Null until init runs; every getter dereferences it directly, so calling one earlier throws
     * NullPointerException.
     */
    public static Preferences settings;
    /**
     * The application context the current settings were loaded for; init loads again only on the
     * first call or when it is given a different application context.
     */
    private static Context loadedFor;
    public static final AppSettings INSTANCE = new AppSettings();
    /** How often the cloud settings were toggled (PreferenceToggleAction kind 11 adds one). */
    public static final IntSetting launchCount = new IntSetting("launchCount");
    // Device-local keys, skipped when settings are exported or imported.
    public static final Set UNDEFINED;
    public static final Set name;
    // Incremented when the cloud folder or duplicate hiding changes.
    public static final MutableStateFlow changeCounter;
    /**
     * A read-only view of changeCounter; each bump yields a new number, so collectors see one
     * emission per change, e.g. 0 to 1 after the first cloud-folder change.
     */
    public static final StateFlow changes;

    static {
        UNDEFINED = ArrayUtils2.asSet(new String[]{"subscribed", "trialUntil", "totalLaunches", "launchDay", "launchesToday", "reviewAskedAt", "freshAt", "firstInstalledAt", "lastChapter", "lastChapterPath", "lastInterstitial",
                "lastReward", "appOpenDay", "builtEdition", "testMode", "debugMode", "testAdsChoice", "restoredAt", "installId", "cloudSubscription", "subscriptionPublished", "releasesUrl"});
        name = ArrayUtils2.asSet(new String[]{"theme", "appFontSize", "controlsScale", "coverSize", "coverRadius", "customDark", "customTint", "customAccent", "customPanelAlpha", "customDarkTint",
                "customDarkAccent", "customDarkAlpha", "customWhiteTint", "customWhiteAccent", "customWhiteAlpha", "customSystem", "buttonsAlphaDay", "buttonsAlphaNight", "panelAlphaDay",
                "panelAlphaNight", "pageAnimation", "showCovers", "showFileNames", "calibreMeta", "checkUpdates", "libraryFullscreen", "nativeTabBar", "hiddenTabs", "tabOrder", "shelfAdd", "shelfOpds",
                "shelfRadio", "hiddenShelves", "shelfOrder", "shelfNames", "hiddenBookActions", "bookActionOrder", "dateFormat", "hideDuplicates", "duplicatesByAuthorTitle", "radioBar", "",
                "skipNoMedia"});
        // Starts at 0 in each process; the count is kept only in memory and is never written to
        // the file.
        changeCounter = StateFlowKt.MutableStateFlow(0);
        changes = FlowKt.asStateFlow(changeCounter);
    }


    /**
     * Builds a new map from the current values, copying every entry whose key is not in UNDEFINED
     * in the source map's iteration order; edits to the returned map do not reach the store.
     */
    public static LinkedHashMap getUserSettings() {
        Map current = (Map) settings.values.get();

        Set localKeys = UNDEFINED;
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
            if (!localKeys.contains(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public static int getAnnotationColor() {
        // The literal default applies only while the key has never been stored or has been
        // removed; the same holds for the other literal defaults in the getters below.
        return settings.getInt("annotationColor", -5317);
    }

    public static float getAudioLift(boolean landscape) {
        // Portrait and landscape keep separate values, chosen by the flag, and both default to 0.
        return settings.getFloat(landscape ? "audioLiftLandscape" : "audioLiftPortrait", 0.0f);
    }

    public static float getAutoLift(boolean landscape) {
        return settings.getFloat(landscape ? "autoLiftLandscape" : "autoLiftPortrait", 0.0f);
    }

    public static int getBgColor() {
        return settings.getInt("bgColor", -725800);
    }

    public static String getBookFontName() {
        String name = settings.getString("bookFont", "Literata");
        if (name == null) {
            name = "Literata";
        }
        // A name listed in ReaderThemes.fontAliases comes back as its mapped value and any other
        // name unchanged; the setter stores the raw name, so the alias is applied on every read.
        String aliased = (String) ReaderThemes.fontAliases.get(name);
        return aliased == null ? name : aliased;
    }

    public static void setBookFontName(String name) {
        MultiTypeHolder editor = new MultiTypeHolder(settings);
        ((LinkedHashMap) editor.primary).put("bookFont", name);
        editor.applyUpdate(null);
    }

    public static float getDrawLift(boolean landscape) {
        return settings.getFloat(landscape ? "drawLiftLandscape" : "drawLiftPortrait", 0.0f);
    }

    public static PopupBounds getPopupBounds(String key, Float absoluteHeight) {
        // Each value is looked up under the per-popup key first, then under the shared key, then a
        // literal default; width is clamped into 0.3..1 after the lookup, so a stored 1.4 comes
        // back as 1.0, and with nothing stored the result is 0.86.
        float width = MathUtils.clamp(settings.getFloat("popupWidth_" + key, settings.getFloat("popupWidth", 0.86f)), 0.3f, 1.0f);

        float heightDefault;
        // absoluteHeight, when given, replaces only the shared popupHeight fallback; a saved
        // popupHeight_<key> still wins, and the result is clamped into 0.2..1 either way.
        if (absoluteHeight != null) {
            heightDefault = absoluteHeight.floatValue();
        } else {
            heightDefault = settings.getFloat("popupHeight", 0.62f);
        }
        float height = MathUtils.clamp(settings.getFloat("popupHeight_" + key, heightDefault), 0.2f, 1.0f);

        // The offsets are not clamped, and they read 0 when neither the per-key nor the shared key
        // is stored.
        float x = settings.getFloat("popupX_" + key, settings.getFloat("popupX", 0.0f));
        float y = settings.getFloat("popupY_" + key, settings.getFloat("popupY", 0.0f));

        return new PopupBounds(width, height, x, y);
    }

    public static long getRestoredAt() {
        return settings.getLong("restoredAt");
    }

    public static int getTextColor() {
        return settings.getInt("textColor", -10795466);
    }

    public static boolean isVolumeKeys() {
        return settings.getBoolean("volumeKeys", true);
    }

    public static boolean isPageAnimation() {
        // While pageAnimation is unset, the stored theme decides the default: off when theme is 3,
        // on otherwise, including when no theme is stored (theme then reads as 0).
        return settings.getBoolean("pageAnimation", settings.getInt("theme", 0) != 3);
    }

    public static boolean isCalibreMeta() {
        return settings.getBoolean("calibreMeta", false);
    }

    public static boolean isDuplicatesByAuthorTitle() {
        return settings.getBoolean("duplicatesByAuthorTitle", true);
    }

    public static boolean isHideDuplicates() {
        return settings.getBoolean("hideDuplicates", true);
    }

    // Creates and stores an install id on first use.
    public static String getInstallId() {
        String id = settings.getString("installId", "");
        // A stored null counts as empty, so either one leads to generating a new id.
        if (id == null) {
            id = "";
        }
        if (id.length() == 0) {
            // The id joins the closed range 1..16 through JoinTransform with an empty separator;
            // it is stored and returned at once, so later calls find it and return the same id.
            String generated = CollectionUtils.joinWith(IntProgression.Companion.fromClosedRange(1, 16, 1), "", null, null, new JoinTransform((byte) 16), 30);
            Preferences prefs = settings;
            MultiTypeHolder editor = new MultiTypeHolder(prefs);
            Map map = (LinkedHashMap) editor.primary;
            map.put("installId", generated);
            // applyUpdate gets null here, so unlike importSettings this call does not wait for the
            // file write to finish.
            editor.applyUpdate(null);
            return generated;
        }
        return id;
    }

    public static String getLanguage() {
        String language = settings.getString("language", "");
        // A null read becomes the empty string, which is also what callers get while no language
        // is stored.
        return language == null ? "" : language;
    }

    public static int getMarksSave() {
        // While marksSave has never been stored, the boolean askSaveMarks decides the default:
        // true gives 1, and false or missing gives 0.
        return settings.getInt("marksSave", settings.getBoolean("askSaveMarks", false) ? 1 : 0);
    }

    public static int getPreviousLibraryMode() {
        return settings.getInt("previousLibraryMode", 1);
    }

    /**
     * Loads the settings once per application (once per process) from the "settings" shared
     * preferences; every change made through an editor is written back there before its listeners run.
     */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        // The check is keyed on the application context, so any Activity or Service can call this
        // repeatedly and the file is read only once per context; synchronized keeps two first
        // calls from building two Preferences objects.
        if (settings != null && loadedFor == app) {
            return;
        }
        loadedFor = app;
        // The file is read once through getAll(); after that the getters read settings, and the
        // file is only written to.
        SharedPreferences file = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The callback gets each applied change and copies its changes map into the file by value
        // type: a Boolean, Integer, Long, Float, String or Set is written with the matching
        // putter, and null or any other type removes the key. importSettings and
        // setRadioExpanded(null) delete entries this way.
        settings = new Preferences(file.getAll(), change -> {
            SharedPreferences.Editor editor = file.edit();
            for (Map.Entry entry : (Set<Map.Entry>) change.changes.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Set) {
                    editor.putStringSet(key, (Set<String>) value);
                } else {
                    editor.remove(key);
                }
            }
            // commit() writes synchronously, and the change's deferred is completed only after it
            // returns, so a caller awaiting that deferred, as importSettings does, resumes once
            // the file holds the new values.
            editor.commit();
            if (change.written != null) {
                change.written.complete(Unit.INSTANCE);
            }
        });
    }

    public static boolean isInitialized() {
        // Lets callers check whether init has run before touching the accessors, which would
        // otherwise dereference a null settings.
        return settings != null;
    }

    public static boolean isShowCovers() {
        return settings.getBoolean("showCovers", true);
    }

    public static boolean isShowFileNames() {
        return settings.getBoolean("showFileNames", false);
    }

    public static boolean isShowRecent() {
        return settings.getBoolean("showRecent", true);
    }

    public static boolean isSkipNoMedia() {
        return settings.getBoolean("skipNoMedia", true);
    }

    public static int getSortBy() {
        // The default is the ordinal of SortMode.DATE, so reordering that enum changes which mode
        // an unset sortBy stands for.
        return settings.getInt("sortBy", SortMode.DATE.ordinal());
    }

    public static boolean isSortByReverse() {
        return settings.getBoolean("sortByReverse", false);
    }

    public static boolean isTapZonesOff() {
        return settings.getBoolean("tapZonesOff", false);
    }

    public static void addPreferenceListener(Callback1 listener) {
         // The listener goes straight into this Preferences object's list, so init must have run
         // first; a later init for another application context builds a new Preferences, and the
         // listener stays on the old one.
         settings.listeners.add(listener);
    }

    public static int getPadding(String paddingKey) {
        Preferences prefs = settings;
        // Per-id padding falls back to the shared padding, then to 5: with only padding=8 stored,
        // getPadding("x") returns 8, and with nothing stored it returns 5.
        return prefs.getInt(
            "padding_" + paddingKey,
            settings.getInt("padding", 5)
        );
    }

    public static ArrayList loadPairs(String key) {
        String csv = settings.getString(key, "");
        // A missing or null value is parsed as the empty string.
        List<String> lines = StringUtils.splitOn(csv != null ? csv : "", new char[] {}, 0, 6);
        ArrayList result = new ArrayList();

        for (String line : lines) {
            // Each piece is split once more and kept only when that gives exactly two parts, which
            // become the Pair's first and second values; any other piece is dropped without an
            // error.
            List parts = StringUtils.splitOn(line, new char[] {}, 2, 2);
            if (parts.size() != 2) parts = null;

            kotlin.Pair pair;
            if (parts != null) {
                Object first = parts.get(0);
                Object second = parts.get(1);
                pair = new kotlin.Pair(first, second);
            } else {
                pair = null;
            }

            if (pair != null) {
                result.add(pair);
            }
        }

        return result;
    }

    public static void savePairs(String key, ArrayList pairs) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        // One entry per pair, joined with newlines, each pair turned into text by
        // JoinTransform((byte) 15); the whole string replaces the key's old value.
        String serialized = CollectionUtils.joinWith(pairs, "\n", null, null, new JoinTransform((byte) 15), 30);
        Map map = (LinkedHashMap) editor.primary;
        map.put(key, serialized);
        editor.applyUpdate(null);
    }

    /**
     * Replaces the portable settings in one edit. The first loop queues null for every non-local
     * key already stored, and the import loop then overwrites the entries it supplies. A key
     * missing from the import is therefore removed, and a key that is present ends with its
     * imported value. Device-local keys are neither cleared nor imported.
     */
    public static void importSettings(Map imported) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        Map edits = (LinkedHashMap) editor.primary;
        Set localKeys = UNDEFINED;

        // Every stored key that is not device-local is cleared before the import is applied.
        ArrayList staleKeys = new ArrayList();
        for (Object key : ((Map) settings.values.get()).keySet()) {
            if (!localKeys.contains((String) key)) {
                staleKeys.add(key);
            }
        }
        for (Object key : staleKeys) {
            edits.put((String) key, null);
        }

        for (Map.Entry entry : (Set<Map.Entry>) imported.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (localKeys.contains(key)) {
                continue;
            }
            if (value instanceof Boolean) {
                edits.put(key, value);
            } else if (value instanceof Integer) {
                // putInt and putLong take the value first and the key second, while putFloat takes
                // the key first.
                editor.putInt(((Number) value).intValue(), key);
            } else if (value instanceof Long && ((Long) value).intValue() == (Long) value && !(((Map) settings.values.get()).get(key) instanceof Long)) {
                // a whole number, which the export's JSON gives back as a Long: the store's Int where it fits (unless kept as a Long)
                editor.putInt(((Number) value).intValue(), key);
            } else if (value instanceof Long) {
                // Reached for a Long outside int range, or for one whose stored value is already a
                // Long: 5000000000 stays a Long, and 5 stays a Long only when the key currently
                // holds a Long; otherwise 5 took the branch above as an Int.
                editor.putLong(((Number) value).longValue(), key);
            } else if (value instanceof Float) {
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Double) {
                // a fraction: the store's Float, which the export's JSON gives back as a Double
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof String) {
                edits.put(key, value);
            } else if (value instanceof List) {
                // a string set, which the export's JSON gives back as a list
                edits.put(key, new java.util.LinkedHashSet((List) value));
            } else if (value == null) {
                // A null imported value queues removal, the same as a key the import leaves out;
                // values of any other type match no branch and are skipped, so such a key is also
                // removed by the clearing pass.
                edits.put(key, null);
            }
        }

        // Created without a parent Job and passed to applyUpdate; init's write callback completes
        // it only after commit() returns.
        CompletableDeferred written = CompletableDeferredKt.CompletableDeferred((Job) null);
        editor.applyUpdate(written);
        // Waits until the edit is written (SuspendTask's kind 6 is the settings file's data flow).
        BlockingRunner.run((scope, continuation) -> written.await((Continuation) continuation));
    }

    public static float getScreenshotTitleTime(String filename) {
        // One value per file name, e.g. "a.png" is stored under screenshotTitleAt_a.png; it reads
        // 0 while none is saved.
        return settings.getFloat("screenshotTitleAt_" + filename, 0.0f);
    }

    public static void setAppOpenDay(String day) {
        Preferences preferences = settings;
        MultiTypeHolder editor = new MultiTypeHolder(preferences);
        Map map = (LinkedHashMap) editor.primary;
        map.put("appOpenDay", day);
        editor.applyUpdate(null);
    }

    public static void setBgColor(int color) {
        Preferences preferences = settings;
        EnumUtils.saveInt(preferences, "bgColor", color, null);
    }

    public static void setCloudFolder(String folder) {
        Preferences prefs = settings;
        MultiTypeHolder holder = new MultiTypeHolder(prefs);
        Map map = (LinkedHashMap) holder.primary;
        map.put("cloudFolder", folder);
        holder.applyUpdate(null);
        // After storing, the counter goes up by one (0 to 1 on the first change), which gives
        // collectors of changes a new value even when the same folder is set again.
        MutableStateFlow counter = changeCounter;
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
    }

    public static void setColorsBeforeEink(String colors) {
        Preferences prefs = settings;
        MultiTypeHolder holder = new MultiTypeHolder(prefs);
        Map map = (LinkedHashMap) holder.primary;
        map.put("colorsBeforeEink", colors);
        holder.applyUpdate(null);
    }

    /** The open book, which a cold start reopens ("openBookPath"). */
    public static void setCurrentBook(String path) {
        MultiTypeHolder editor = new MultiTypeHolder(settings);
        ((LinkedHashMap) editor.primary).put("openBookPath", path);
        editor.applyUpdate(null);
    }

    public static void setDisplay(int mode) {
        Preferences prefs = settings;
        EnumUtils.saveInt(prefs, "display", mode, null);
    }

    public static void setDriveDisplay(int mode) {
        Preferences prefs = settings;
        EnumUtils.saveInt(prefs, "driveDisplay", mode, null);
    }

    public static void setFolderDisplay(int mode) {
        Preferences prefs = settings;
        EnumUtils.saveInt(prefs, "folderDisplay", mode, null);
    }

    public static void setFontTunings(String value) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        Map map = (LinkedHashMap) editor.primary;
        map.put("fontTunings", value);
        editor.applyUpdate(null);
    }

    public static void setHideDuplicates(boolean enabled) {
        Preferences prefs = settings;
        MultiTypeHolder holder = new MultiTypeHolder(prefs);
        EnumUtils.putBoolean(
            enabled,
            (LinkedHashMap) holder.primary,
            "hideDuplicates",
            holder,
            null
        );
        // Bumped even when the flag keeps its old value, so collectors react to every call, as
        // with setCloudFolder.
        MutableStateFlow flow = changeCounter;
        flow.setValue(
            ((Number) flow.getValue())
                .intValue() + 1
        );
    }

    public static void setLaunchDay(String value) {
        Preferences prefs = settings;
        MultiTypeHolder holder = new MultiTypeHolder(prefs);
        Map map = (LinkedHashMap) holder.primary;
        map.put("launchDay", value);
        holder.applyUpdate(null);
    }

    public static void setLaunchesToday(int count) {
        Preferences prefs = settings;
        EnumUtils.saveInt(prefs, "launchesToday", count, null);
    }

    public static void setMarksByDate(boolean enabled) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        EnumUtils.putBoolean(
            enabled,
            (LinkedHashMap) editor.primary,
            "marksByDate",
            editor,
            null
        );
    }

    public static void setMusicPosition(long value) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        editor.putLong(value, "musicPosition");
        editor.applyUpdate(null);
    }

    public static void setMusicTracks(List tracks) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        // Track entries are joined with newlines and stored as one string; getMusicTracks returns
        // that string without splitting it.
        String serialized = CollectionUtils.joinWith(tracks, "\n", null, null, null, 62);
        Map map = (LinkedHashMap) editor.primary;
        map.put("musicTracks", serialized);
        editor.applyUpdate(null);
    }

    public static void setOpdsHidden(String value) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        Map map = (LinkedHashMap) editor.primary;
        map.put("opdsHidden", value);
        editor.applyUpdate(null);
    }

    public static void setPadding(int padding, String id) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        editor.putInt(padding, "padding_" + id);
        editor.applyUpdate(null);
    }

    public static void setPdfRelayout(boolean enabled) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        EnumUtils.putBoolean(
            enabled,
            (LinkedHashMap) editor.primary,
            "pdfRelayout",
            editor,
            null
        );
    }

    public static void setRadioExpanded(Set values) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        // A null set stores null, which init's write callback turns into removing radioExpanded
        // from the file; an empty set stores the empty string instead.
        String serialized = values != null ? CollectionUtils.joinWith(values, "\n", null, null, null, 62) : null;
        Map map = (LinkedHashMap) editor.primary;
        map.put("radioExpanded", serialized);
        editor.applyUpdate(null);
    }

    public static void setReaderShelf(int mode) {
        Preferences prefs = settings;
        EnumUtils.saveInt(prefs, "readerShelf", mode, null);
    }

    public static void setReaderTag(String tag) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        Map map = (LinkedHashMap) editor.primary;
        map.put("readerTag", tag);
        editor.applyUpdate(null);
    }

    public static void setScrollMode(boolean enabled) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        EnumUtils.putBoolean(
            enabled,
            (LinkedHashMap) editor.primary,
            "scrollMode",
            editor,
            null
        );
    }

    /** The package names of the text apps the selection panel shows (empty while no choice is saved). */
    public static Set getShownTextApps() {
        String saved = settings.getString("shownTextApps", "");
        // Each call builds a new set from the newline-separated string, so editing it changes
        // nothing until setShownTextApps is called; e.g. "a\nb" gives {a, b}, and a repeated line
        // appears once.
        return saved == null || saved.isEmpty() ? new java.util.LinkedHashSet() : new java.util.LinkedHashSet(java.util.Arrays.asList(saved.split("\n")));
    }

    public static void setShownTextApps(Set apps) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        String serialized = CollectionUtils.joinWith(apps, "\n", null, null, null, 62);
        Map editedMap = (LinkedHashMap) editor.primary;
        editedMap.put("shownTextApps", serialized);
        editor.applyUpdate(null);
    }

    public static void setSyncCursor(long revision, String scope) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        // Each scope gets its own key, e.g. scope "books" is stored as syncCursor_books;
        // setSyncedAt uses the same scheme with syncedAt_.
        editor.putLong(revision, "syncCursor_" + scope);
        editor.applyUpdate(null);
    }

    public static void setSyncedAt(long millis, String scope) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        editor.putLong(millis, "syncedAt_" + scope);
        editor.applyUpdate(null);
    }

    public static void setTapZonesOff(boolean enabled) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        EnumUtils.putBoolean(
            enabled,
            (LinkedHashMap) editor.primary,
            "tapZonesOff",
            editor,
            null
        );
    }

    public static void setTestMode(String mode) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        Map map = (LinkedHashMap) editor.primary;
        map.put("testMode", mode);
        editor.applyUpdate(null);
    }

    public static void setTextColor(int color) {
        Preferences prefs = settings;
        EnumUtils.saveInt(prefs, "textColor", color, null);
    }

    public static void setThemes(String value) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        Map map = (LinkedHashMap) editor.primary;
        map.put("themes", value);
        editor.applyUpdate(null);
    }

    // Background music and radio (MusicPlayer).
    public static boolean isMusicShown() {
        return settings.getBoolean("musicShown", false);
    }

    public static boolean isMusicMix() {
        return settings.getBoolean("musicMix", false);
    }

    public static String getLastRadio() {
        return settings.getString("lastRadio", "");
    }

    public static String getAudioMode() {
        return settings.getString("audioMode", "");
    }

    public static String getMusicTracks() {
        return settings.getString("musicTracks", "");
    }

    public static String getMusicNames() {
        return settings.getString("musicNames", "");
    }

    public static int getMusicIndex() {
        return settings.getInt("musicIndex", 0);
    }

    public static long getMusicPosition() {
        return settings.getLong("musicPosition");
    }

    public static float getMusicVolume() {
        return settings.getFloat("musicVolume", 1.0f);
    }

    public static void setLastRadio(String value) {
        MultiTypeHolder editor = new MultiTypeHolder(settings);
        ((Map) editor.primary).put("lastRadio", value);
        editor.applyUpdate(null);
    }

    public static void setAudioMode(String value) {
        MultiTypeHolder editor = new MultiTypeHolder(settings);
        ((Map) editor.primary).put("audioMode", value);
        editor.applyUpdate(null);
    }

    public static void setMusicIndex(int value) {
        MultiTypeHolder editor = new MultiTypeHolder(settings);
        ((Map) editor.primary).put("musicIndex", value);
        editor.applyUpdate(null);
    }

    public static void setMusicNames(String value) {
        MultiTypeHolder editor = new MultiTypeHolder(settings);
        ((Map) editor.primary).put("musicNames", value);
        editor.applyUpdate(null);
    }

    public static void setMusicMix(boolean value) {
        MultiTypeHolder editor = new MultiTypeHolder(settings);
        ((Map) editor.primary).put("musicMix", value);
        editor.applyUpdate(null);
    }

    public static void setMusicVolume(float value) {
        MultiTypeHolder editor = new MultiTypeHolder(settings);
        ((Map) editor.primary).put("musicVolume", value);
        editor.applyUpdate(null);
    }

    @Override
    public final void saveSyncClock(long clock) {
        Preferences prefs = settings;
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        editor.putLong(clock, "syncClock");
        editor.applyUpdate(null);
    }

    @Override
    public final long loadSyncClock() {
        return settings.getLong("syncClock");
    }

}
