// Stand-in: Compose UI's SemanticsPropertyReceiver (sets one semantics property).
package unnamed;

public interface PropertyReceiver {
    void set(Object key, Object value);
}
