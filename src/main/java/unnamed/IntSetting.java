package unnamed;

import java.util.LinkedHashMap;

/** An int kept in the app's settings under key, read and written as a property (AppSettings.launchCount). */
public final class IntSetting {
    public final String key;

    public IntSetting(String key) {
        this.key = key;
    }

    public Integer getValue() {
        return AppSettings.settings.getInt(key, 0);
    }

    public void set(Object thisRef, int value) {
        MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
        ((LinkedHashMap) editor.primary).put(key, value);
        editor.applyUpdate(null);
    }
}
