// Stand-in: DataStore preference keys of the project and their helpers, under the renamed name.
package unnamed;

public final class PreferenceKeys {
    public static final TypeKey preferenceKey = new TypeKey("key");

    /** Marks the key as present in the preferences being built. */
    public static void putKey(PreferencesBuilder builder, String key) {
        builder.put(new TypeKey(key), Boolean.TRUE);
    }
}
