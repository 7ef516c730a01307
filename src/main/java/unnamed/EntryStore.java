package unnamed;

import android.content.Context;

/** Named entries (a name and a value by key) kept in the app's preferences (DeferredAction3 kind 12 saves an edit). */
public final class EntryStore {
    public static final StoreConfig defaults = new StoreConfig("entries");

    private EntryStore() {
    }

    public static void update(String entry, String name, String value) {
        Context context = org.koin.java.KoinJavaComponent.get(Context.class);
        context.getSharedPreferences(defaults.name, Context.MODE_PRIVATE).edit()
                .putString(entry + ".name", name).putString(entry + ".value", value).apply();
    }
}
