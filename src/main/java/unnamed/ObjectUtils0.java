package unnamed;

import java.util.LinkedHashMap;

/** Preference writes under one of the app's renamed names: putByte stores a byte setting (as an int, the way it is read back). */
public final class ObjectUtils0 {
    private ObjectUtils0() {
    }

    public static void putByte(Preferences prefs, String key, byte value, Object unused) {
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        ((LinkedHashMap) editor.primary).put(key, (int) value);
        editor.applyUpdate(null);
    }
}
