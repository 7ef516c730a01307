// Stand-in: Compose's SemanticsPropertyReceiver under the project's renamed name: semantics set by key.
package unnamed;

public interface SQLiteWriter {
    void set(TypeKey key, Object value);
}
