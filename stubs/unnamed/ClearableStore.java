// Stand-in: an outside library's store that can be emptied.
package unnamed;

public interface ClearableStore {
    void clear();
}
