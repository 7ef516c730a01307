/*
 * Keeps the tab-bar settings as observable states: whether the native tab bar is used, the tab
 * order and the set of hidden tabs. All three are loaded from AppSettings.settings during class
 * initialization, which fails with an exception if those settings are still null. The tab order is
 * rebuilt from the stored names, with every tab type not saved appended after them. setTabHidden
 * updates the hidden-tabs state first and then writes it back to preferences as comma-separated
 * text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class TabSettings {

    public static final TabSettings INSTANCE = new TabSettings();
    /**
     * Backed by the preference key nativeTabBar, which defaults to true.
     */
    public static final ObservableState nativeTabBar;

    public static final ObservableState hiddenTabs;

    public static final ObservableState tabOrder;
    // Tabs that can never be hidden.
    public static final Set<TabType> permanentTabs = ArrayUtils2.setOf(new TabType[]{TabType.LIBRARY, TabType.SETTINGS});

    static {
        AppSettings appSettings = AppSettings.INSTANCE;
        Preferences preferences = AppSettings.settings;
        if (preferences == null) {
            ObjectUtils.requireNotNull("sp");
            throw null;
        }
        nativeTabBar = PreferenceStates.booleanState(preferences, "nativeTabBar", true);
        tabOrder = ResultUtils.mutableStateOf(loadTabOrder());
        // permanentTabs is declared above this block, so it is already set when loadHiddenTabs
        // reads it here. Moving that field below the block would leave it null during this call.
        hiddenTabs = ResultUtils.mutableStateOf(loadHiddenTabs());
    }

    public static List<TabType> getTabOrder() {
        return (List) tabOrder.getValue();
    }

    public static Set getHiddenTabs() {
        return (Set) hiddenTabs.getValue();
    }

    /**
     * Saved names come first, without duplicates, followed by every other tab type in declaration
     * order, so each tab appears exactly once. For example, SETTINGS,LIBRARY,SETTINGS yields
     * SETTINGS, LIBRARY, then the remaining types. A missing or empty value yields every type in
     * declaration order.
     */
    public static ArrayList loadTabOrder() {
        Preferences preferences = AppSettings.settings;
        if (preferences == null) {
            ObjectUtils.requireNotNull("sp");
            throw null;
        }
        String string = preferences.getString("tabOrder", "");
        List listDistinct = CollectionUtils2.distinct(CollectionUtils2.toList(parseTabList(string != null ? string : "")));
        EnumEntryList enumEntries = TabType.entries;
        ArrayList arrayList = new ArrayList();
        enumEntries.getClass();
        EnumIterator enumIterator = new EnumIterator(enumEntries, (byte) 0);
        while (enumIterator.hasNext()) {
            Object next = enumIterator.next();
            if (!listDistinct.contains((TabType) next)) {
                arrayList.add(next);
            }
        }
        return CollectionUtils2.plus(listDistinct, arrayList);
    }

    /**
     * Permanent tabs are ignored, so LIBRARY and SETTINGS can never be shown or hidden through
     * this call.
     */
    public static void setTabHidden(TabType tabType, boolean z) {
        tabType.getClass();
        if (permanentTabs.contains(tabType)) {
            return;
        }
        // A new set replaces the old one rather than mutating it, so observers of the state see
        // the change.
        LinkedHashSet plus = z ? SetOps.plus(getHiddenTabs(), tabType) : SetOps.minus(getHiddenTabs(), tabType);
        hiddenTabs.setValue(plus);
        AppSettings appSettings = AppSettings.INSTANCE;
        // The string is built from the state just set, so the stored text always matches the new
        // set.
        String strJoinToString$default = CollectionUtils2.joinToString$default((Iterable) getHiddenTabs(), ",", null, null, new SequenceTagFilter((byte) 23), 30);
        Preferences preferences = AppSettings.settings;
        if (preferences == null) {
            ObjectUtils.requireNotNull("sp");
            throw null;
        }
        MultiTypeHolder editor = new MultiTypeHolder(preferences);
        ((LinkedHashMap) editor.primary).put("hiddenTabs", strJoinToString$default);
        // The key was only staged in the editor's map, and nothing is written until this call.
        editor.applyUpdate(null);
    }

    /**
     * Splits the text on commas and keeps each part that exactly matches a tab type name,
     * case-sensitively. Parts that match no name are dropped, while duplicates and their order are
     * kept. For example, LIBRARY,foo,LIBRARY gives [LIBRARY, LIBRARY].
     */
    public static ArrayList parseTabList(String str) {
        Iterable parts = StringUtils.split$default(str, new char[]{','}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            EnumEntryList enumEntries = TabType.entries;
            enumEntries.getClass();
            EnumIterator enumIterator = new EnumIterator(enumEntries, (byte) 0);
            Object next;
            do {
                if (!enumIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = enumIterator.next();
            } while (!ObjectUtils.equal(((TabType) next).name(), part));
            TabType tabType = (TabType) next;
            if (tabType != null) {
                arrayList.add(tabType);
            }
        }
        return arrayList;
    }

    public static Set loadHiddenTabs() {
        Object resolved;
        try {
            // A Koin lookup that fails for any reason, including Koin not having been started, is
            // caught and ends up as null instead of propagating.
            Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            resolved = koinApplication.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppInterface.class), null, null);
        } catch (Throwable th) {
            resolved = new Result.Failure(th);
        }
        AppInterface appInterface = (AppInterface) (resolved instanceof Result.Failure ? null : resolved);
        Preferences preferences = AppSettings.settings;
        if (preferences == null) {
            ObjectUtils.requireNotNull("sp");
            throw null;
        }
        String string = preferences.getString("hiddenTabs", null);
        // When the key has never been written, the default is the single name OPDS. A saved empty
        // string is different from that and hides nothing beyond the permanent tabs.
        if (string == null) {
            string = "OPDS";
        }
        // Permanent tabs are always merged into the loaded set, so it always contains LIBRARY and
        // SETTINGS.
        return SetOps.union(CollectionUtils2.toSet(parseTabList(string)), (Iterable) permanentTabs);
    }

}
