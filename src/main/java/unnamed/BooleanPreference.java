/*
 * Binds one boolean in the owner's SharedPreferences to a non-empty key and a default.
 * persistValue writes through apply, which commits asynchronously, then records the value in
 * pendingValue without touching cachedValue.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean cachedValue;
    public final boolean defaultValue;
    public final String key;
    public final PreferenceOwner owner;
    public boolean pendingValue;

    public BooleanPreference(PreferenceOwner owner, String key, boolean defaultValue) {
        this.owner = owner;
        ComposeUtils2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void persistValue(boolean value) {
        PreferenceOwner owner = this.owner;
        SharedPreferences prefs = owner.getPreferences();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.pendingValue = value;
    }
}
