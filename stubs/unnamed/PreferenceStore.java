// Stand-in: Compose's semantics setters (contentDescription, role) under the project's renamed name.
package unnamed;

public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static void writeText(SQLiteWriter writer, String description) {
        writer.set(Keys.descriptionKey, java.util.Collections.singletonList(description));
    }

    public static void writeVersion(SQLiteWriter writer, int role) {
        writer.set(Keys.roleKey, role);
    }
}
