// Stand-in: a typed key (Compose's SemanticsPropertyKey, DataStore's Preferences.Key) under the project's renamed name.
package unnamed;

public final class TypeKey {
    public final String name;

    public TypeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
