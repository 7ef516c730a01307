package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** The book menu's actions: their saved order ("bookActionOrder") and the hidden ones ("hiddenBookActions"), comma-separated names. */
public final class MenuSettings {
    public static final MenuSettings INSTANCE = new MenuSettings();
    public static final a25 menuOrder = new a25(AppSettings.settings != null ? loadMenuOrder() : new ArrayList());
    public static final a25 hiddenItems = new a25(AppSettings.settings != null ? loadHiddenItems() : new LinkedHashSet());

    private MenuSettings() {
    }

    /** The book menu's actions in their current order. */
    public static java.util.List actionOrder() {
        return (java.util.List) menuOrder.getValue();
    }

    /** The saved order of the book menu's actions (no repeats). */
    public static ArrayList loadMenuOrder() {
        return new ArrayList(names("bookActionOrder"));
    }

    /** The book menu's actions the user hid. */
    public static Set loadHiddenItems() {
        return names("hiddenBookActions");
    }

    private static LinkedHashSet<String> names(String key) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        String saved = AppSettings.settings.getString(key, "");
        for (String name : (saved == null ? "" : saved).split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }
}
