// Stand-in: Compose UI's AndroidComposeViewAccessibilityDelegateCompat as an AndroidView's accessibility
// delegate reads it: the traversal-before and traversal-after ids per semantics id, their extra keys, and
// whether the view's accessibility is off.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AccessContext {
    /** semantics id to the id it is traversed before (idToBeforeMap). */
    public final IntIndex traversalBefore = new IntIndex();
    /** semantics id to the id it is traversed after (idToAfterMap). */
    public final IntIndex afterIds = new IntIndex();
    public final String beforeNodes = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String afterNodes = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";
    /** semantics id to its virtual view id. */
    public final Map<Integer, Integer> virtualViewIds = new HashMap<>();
    public boolean hidden;

    public boolean isHidden() {
        return hidden;
    }

    /** An int-to-int map (androidx.collection's MutableIntIntMap) read with -1 for a missing key. */
    public static final class IntIndex {
        private final Map<Integer, Integer> map = new HashMap<>();

        public void put(int key, int value) {
            map.put(key, value);
        }

        public int indexOf(int key) {
            Integer value = map.get(key);
            return value == null ? -1 : value;
        }
    }
}
