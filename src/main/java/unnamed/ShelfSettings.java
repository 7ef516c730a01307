/*
 * Keeps the library's shelf settings as observable state holders filled from the preference store
 * when the class loads: three on/off switches, the shelf order, the hidden set and custom shelf
 * names. Readers take the holders' current values, while setters replace a holder's value first
 * and then write the matching key back to preferences. Stored shelf lists are comma-separated enum
 * names parsed by parseShelves, and custom names are lines split at '='. Titles and icons are
 * chosen by enum ordinal, so reordering ShelfType constants changes which title and icon each
 * shelf gets.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class ShelfSettings {
    public static final ShelfSettings INSTANCE = new ShelfSettings();

    /**
     * Holders for the stored switches and parsed shelf data; order, hidden set and names are
     * parsed once at class load, and getShelfOrder, getVisibleShelves and getShelfNames read these
     * snapshots rather than preferences.
     */
    public static final a25 shelfAddFlow;
    public static final a25 shelfOpdsFlow;
    public static final a25 shelfRadioFlow;
    public static final a25 shelfOrderFlow;
    public static final a25 hiddenShelvesFlow;
    public static final a25 shelfNamesFlow;

    static {
        // AppSettings.settings must already be set before this class is first touched. Otherwise
        // every initializer here throws and the class fails to load.
        AppSettings holder = AppSettings.INSTANCE;
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            ObjectUtils.reportUninitialized("sp");
            // If reportUninitialized returns, throw null still raises NullPointerException, so no
            // holder is built from a null store; the same guard recurs before each preference read
            // below.
            throw null;
        }
        shelfAddFlow = PreferenceStates.booleanState(sp, "shelfAdd", true);
        Preferences sp2 = AppSettings.settings;
        if (sp2 == null) {
            ObjectUtils.reportUninitialized("sp");
            throw null;
        }
        shelfOpdsFlow = PreferenceStates.booleanState(sp2, "shelfOpds", true);
        Preferences sp3 = AppSettings.settings;
        if (sp3 == null) {
            ObjectUtils.reportUninitialized("sp");
            throw null;
        }
        shelfRadioFlow = PreferenceStates.booleanState(sp3, "shelfRadio", true);
        shelfOrderFlow = ResultUtils.stateOf(loadShelfOrder());
        hiddenShelvesFlow = ResultUtils.stateOf(getHiddenShelves());
        shelfNamesFlow = ResultUtils.stateOf(parseShelfNames());
    }

    /**
     * Ordinals 0 to 7 each map to one localized title resource; any other ordinal reaches
     * Assertions.fail, and null is returned only if that call does not throw.
     */
    public static String getShelfTitle(ShelfType type, Composer composer) {
        switch (type.ordinal()) {
            case 0: return ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.firstShelfTitle.getValue(), composer, 0);
            case 1: return ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.secondShelfTitle.getValue(), composer, 0);
            case 2: return ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.thirdShelfTitle.getValue(), composer, 0);
            case 3: return ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.fourthShelfTitle.getValue(), composer, 0);
            case 4: return ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.fifthShelfTitle.getValue(), composer, 0);
            case 5: return ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.sixthShelfTitle.getValue(), composer, 0);
            case 6: return ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.seventhShelfTitle.getValue(), composer, 0);
            case 7: return ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.eighthShelfTitle.getValue(), composer, 0);
            default: Assertions.fail(); return null;
        }
    }

    /** The library filters a shelf offers: one option per FilterType, in its order. */
    public static ArrayList filters() {
        ArrayList options = new ArrayList();
        for (FilterType type : FilterType.values()) {
            options.add(new FilterOption(type));
        }
        return options;
    }

    public static boolean isAnyShelfEnabled() {
        // Short-circuits left to right, so the OPDS and radio holders are read only when the add
        // switch is off.
        return (Boolean) shelfAddFlow.getValue() || isOpdsShelfEnabled() || isRadioShelfEnabled();
    }

    public static Map getShelfNames() {
        return (Map) shelfNamesFlow.getValue();
    }

    public static boolean isOpdsShelfEnabled() {
        return (Boolean) shelfOpdsFlow.getValue();
    }

    public static List getShelfOrder() {
        return (List) shelfOrderFlow.getValue();
    }

    public static boolean isRadioShelfEnabled() {
        return (Boolean) shelfRadioFlow.getValue();
    }

    /**
     * Keeps the stored order and drops hidden types, re-reading the hidden holder for each
     * element; e.g. order [ordinal 2, 0, 1] with ordinal 0 hidden gives [2, 1].
     */
    public static ArrayList getVisibleShelves() {
        Iterable order = getShelfOrder();
        ArrayList visible = new ArrayList();
        for (Object element : order) {
            ShelfType type = (ShelfType) element;
            Set hidden = (Set) hiddenShelvesFlow.getValue();
            if (!hidden.contains(type)) {
                visible.add(element);
            }
        }
        return visible;
    }

    /**
     * A null type throws at the getClass() check; the default title is resolved before the lookup
     * even when a custom name exists, and a stored custom name replaces it.
     */
    public static String getShelfName(ShelfType type, Composer composer, int changed) {
        type.getClass();
        String defaultTitle = getShelfTitle(type, composer);
        String customName = (String) getShelfNames().get(type);
        if (customName == null) {
            return defaultTitle;
        }
        return customName;
    }

    /**
     * Pairs each shelf's icon with a color read at call time: ordinal 3 uses the surface color, 4
     * and 5 the text color, the rest the icon color; other ordinals fail as in getShelfTitle.
     */
    public static c15 createShelfPager(ShelfType type) {
        switch (type.ordinal()) {
            case 0: return new c15((DrawableResource) IconSet.firstShelfIcon.getValue(), new ComposeColor(ReaderPrefs.getIconColor()));
            case 1: return new c15((DrawableResource) IconSet.secondShelfIcon.getValue(), new ComposeColor(ReaderPrefs.getIconColor()));
            case 2: return new c15((DrawableResource) IconSet.thirdShelfIcon.getValue(), new ComposeColor(ReaderPrefs.getIconColor()));
            case 3: return new c15((DrawableResource) IconSet.fourthShelfIcon.getValue(), new ComposeColor(ReaderPrefs.getSurfaceColor()));
            case 4: return new c15((DrawableResource) IconSet.fifthShelfIcon.getValue(), new ComposeColor(ReaderPrefs.getTextColor()));
            case 5: return new c15((DrawableResource) IconSet.sixthShelfIcon.getValue(), new ComposeColor(ReaderPrefs.getTextColor()));
            case 6: return new c15((DrawableResource) IconSet.seventhShelfIcon.getValue(), new ComposeColor(ReaderPrefs.getIconColor()));
            case 7: return new c15((DrawableResource) IconSet.eighthShelfIcon.getValue(), new ComposeColor(ReaderPrefs.getIconColor()));
            default: Assertions.fail(); return null;
        }
    }

    /**
     * Each comma-separated part is matched exactly, with no trimming or case folding, against
     * ShelfType names by linear search; parts with no match, including empty ones, are dropped,
     * and duplicates stay in order, so an empty string yields an empty list.
     */
    public static ArrayList parseShelves(String raw) {
        Iterable parts = StringUtils.split(raw, new char[]{','}, 0, 6);
        ArrayList shelves = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            EnumEntryList entries = ShelfType.ENTRIES;
            EntryListIterator iterator = new EntryListIterator(entries, (byte) 0);
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!ObjectUtils.equal(((ShelfType) match).name(), part));
            ShelfType shelfType = (ShelfType) match;
            if (shelfType != null) {
                shelves.add(shelfType);
            }
        }
        return shelves;
    }

    /**
     * A name that trims to empty removes the type's custom name; otherwise the trimmed name is
     * stored, in a singleton map when no names exist yet or else in an insertion-ordered copy with
     * this entry added or replaced.
     */
    public static void setShelfName(ShelfType type, String name) {
        String trimmed = StringUtils.trim(name).toString();
        Map newMap;
        if (trimmed.length() == 0) {
            Map current = getShelfNames();
            LinkedHashMap copy = new LinkedHashMap(current);
            copy.remove(type);
            newMap = MapFactory.toUnmodifiable(copy);
        } else {
            Map current = getShelfNames();
            if (current.isEmpty()) {
                newMap = Collections.singletonMap(type, trimmed);
            } else {
                AbstractMap copy = new LinkedHashMap(current);
                copy.put(type, trimmed);
                newMap = copy;
            }
        }
        // The holder is updated before persisting, and the string written to "shelfNames" is built
        // from the holder's entries joined by newlines, so preferences match what was just set.
        shelfNamesFlow.setValue(newMap);
        AppSettings holder = AppSettings.INSTANCE;
        String persisted = CollectionUtils.joinToString((Iterable) getShelfNames().entrySet(), "\n", null, null, new SettingsCallback((byte) 16), 30);
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            ObjectUtils.reportUninitialized("sp");
            throw null;
        }
        // The edit is queued in the holder's primary map and written in one step by applyUpdate.
        MultiTypeHolder update = new MultiTypeHolder(sp);
        ((LinkedHashMap) update.primary).put("shelfNames", persisted);
        update.applyUpdate(null);
    }

    /**
     * Read straight from preferences on each call rather than from hiddenShelvesFlow; a null
     * stored value counts as empty, and converting to a set collapses duplicates.
     */
    public static Set getHiddenShelves() {
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            ObjectUtils.reportUninitialized("sp");
            throw null;
        }
        String value = sp.getString("hiddenShelves", "");
        return CollectionUtils.toSet(parseShelves(value != null ? value : ""));
    }

    /**
     * Unknown keys and blank values are skipped rather than failing: the text before '=' must
     * equal a ShelfType name exactly and the value is trimmed, so a type's name followed by '='
     * and '  Reading ' maps that type to "Reading", while only spaces after '=' add nothing.
     */
    public static Map parseShelfNames() {
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            ObjectUtils.reportUninitialized("sp");
            throw null;
        }
        String raw = sp.getString("shelfNames", "");
        Iterable lines = StringUtils.lines(raw == null ? "" : raw);
        ArrayList pairs = new ArrayList();
        // Each line has the form NAME=title
        for (String line : (Iterable<String>) lines) {
            EnumEntryList entries = ShelfType.ENTRIES;
            EntryListIterator iterator = new EntryListIterator(entries, (byte) 0);
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!ObjectUtils.equal(((ShelfType) match).name(), StringUtils.substringBefore(line, '=')));
            ShelfType key = (ShelfType) match;
            c15 pair;
            if (key != null) {
                String value = StringUtils.trim(StringUtils.substringAfter('=', line, "")).toString();
                if (value.length() <= 0) {
                    value = null;
                }
                if (value != null) {
                    pair = new c15(key, value);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return MapFactory.toMap(pairs);
    }

    /**
     * Rebuilds a complete order from the stored one after parsing and deduplicating it. With four
     * constants and stored order [2, 0]: 1 goes after 0 giving [2, 0, 1], then 3 goes after 2
     * giving [2, 3, 0, 1]; an empty store yields the plain enum order, since each constant lands
     * after its predecessor.
     */
    public static ArrayList loadShelfOrder() {
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            ObjectUtils.reportUninitialized("sp");
            throw null;
        }
        String raw = sp.getString("shelfOrder", "");
        List distinct = CollectionUtils.toList(CollectionUtils.distinct(parseShelves(raw != null ? raw : "")));
        ArrayList existing = new ArrayList(distinct);
        EnumEntryList entries = ShelfType.ENTRIES;
        EntryListIterator iterator = new EntryListIterator(entries, (byte) 0);
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // Guards the running index against int overflow before it is used as a list position.
            if (index < 0) {
                WidgetUtils.throwIndexOverflow();
                throw null;
            }
            ShelfType type = (ShelfType) element;
            if (!existing.contains(type)) {
                // Insert a missing type right after the closest preceding type that is already ordered
                List prefix = CollectionUtils.takeBefore(entries, index);
                ListIterator backwards = prefix.listIterator(prefix.size());
                Object candidate;
                do {
                    if (!backwards.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = backwards.previous();
                } while (!existing.contains((ShelfType) candidate));
                ShelfType lastPresentInPrefix = (ShelfType) candidate;
                // indexOf is taken on the growing list, so constants inserted earlier in this loop
                // are counted when placing this one; with no earlier constant present the type
                // goes to position 0.
                existing.add(lastPresentInPrefix != null ? existing.indexOf(lastPresentInPrefix) + 1 : 0, type);
            }
            index = nextIndex;
        }
        return existing;
    }

    /**
     * The holder changes before the preference write; turning the OPDS shelf off also clears the
     * saved discover configuration and switches discover-always off, which turning it back on does
     * not restore.
     */
    public static void setOpdsShelfEnabled(boolean enabled) {
        shelfOpdsFlow.setValue(enabled);
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            ObjectUtils.reportUninitialized("sp");
            throw null;
        }
        MultiTypeHolder update = new MultiTypeHolder(sp);
        EnumUtils.putBoolean(enabled, (LinkedHashMap) update.primary, "shelfOpds", update, null);
        if (!enabled) {
            DiscoverPrefs.saveDiscoverConfig(null);
            DiscoverPrefs.setDiscoverAlways(false);
        }
    }

    /**
     * Same holder-then-preference update as the OPDS setter, with no effect on other settings.
     */
    public static void setRadioShelfEnabled(boolean enabled) {
        ShelfSettings.shelfRadioFlow.setValue(enabled);
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            ObjectUtils.reportUninitialized("sp");
            throw null;
        }
        MultiTypeHolder update = new MultiTypeHolder(sp);
        EnumUtils.putBoolean(enabled, (LinkedHashMap) update.primary, "shelfRadio", update, null);
    }
}
