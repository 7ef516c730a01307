package unnamed;

import android.content.SharedPreferences;

/** The boolean settings of the books (TaskRunner's default kind turns one off). */
public final class BookSettings {
    public final SharedPreferences preferences;

    public BookSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void update(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
