/*
 * Flips an expandable row's open state and, when app settings exist, saves the new value under the
 * row's key so it persists.
 */
package unnamed;

import java.util.LinkedHashMap;

/** The click of Badge.expandableRow (kind 7): toggles expanded and stores it under key. */
public final class ExpandableRowToggle implements Producer {
    private final String key;
    private final MutableState expanded;

    public ExpandableRowToggle(String key, MutableState expanded, byte kind) {
        this.key = key;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        // The state is set first, so the row still toggles when AppSettings.settings is null; for
        // example, open (true) becomes false, and false is stored under key.
        boolean value = !((Boolean) expanded.getValue());
        expanded.setValue(value);
        if (AppSettings.settings != null) {
            MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
            ((LinkedHashMap) editor.primary).put(key, value);
            editor.applyUpdate(null);
        }
        return UnitResult.INSTANCE;
    }
}
