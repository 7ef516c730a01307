// Stand-in: DataStore preference keys of the project and their helpers, under the renamed name.
package unnamed;

public final class PreferenceKeys {
    public static final TypeKey preferenceKey = new TypeKey("key");

    /** Marks the key as present in the preferences being built. */
    public static void putKey(PreferencesBuilder builder, String key) {
        builder.put(new TypeKey(key), Boolean.TRUE);
    }

    /** The number of scene names kept. */
    public static final PreferenceKey countKey = new PreferenceKey("sceneCount");
    /** The scene shown last. */
    public static final PreferenceKey lastKey = new PreferenceKey("lastSceneName");

    /** The key of the set of names that holds name (null when no set holds it). */
    public static PreferenceKey findKey(PreferencesBuilder builder, String name) {
        for (Object entry : builder.values.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            if (e.getValue() instanceof java.util.Set && ((java.util.Set) e.getValue()).contains(name) && e.getKey() instanceof PreferenceKey) {
                return (PreferenceKey) e.getKey();
            }
        }
        return null;
    }

    /** Takes name out of every set of names. */
    public static void evictKey(PreferencesBuilder builder, String name) {
        for (Object entry : builder.values.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            if (e.getValue() instanceof java.util.Set && ((java.util.Set) e.getValue()).contains(name)) {
                java.util.Set remaining = new java.util.HashSet((java.util.Set) e.getValue());
                remaining.remove(name);
                e.setValue(remaining);
            }
        }
    }
}
