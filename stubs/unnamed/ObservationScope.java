// Stand-in: Compose runtime's SnapshotStateObserver scope map under the project's renamed name: the
// owner being observed now, its values, and for each value the owners that read it.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ObservationScope {
    public Object currentOwner;
    public int currentToken = -1;
    public ValueSet currentValues;
    public final OwnerValues ownerValues = new OwnerValues();
    public final HashMap<Object, Set<Object>> valueOwners = new HashMap<>();

    /** Records a read of value by owner in the pass of token; a new read also links the value to the owner. */
    public void recordRead(Object value, int token, Object owner, ValueSet values) {
        int previous = values.put(value, token);
        if (previous != token) {
            valueOwners.computeIfAbsent(value, key -> new LinkedHashSet<>()).add(owner);
        }
    }

    /** The values each owner read (a scatter map: set puts). */
    public static final class OwnerValues extends HashMap<Object, ValueSet> {
        public void set(Object owner, ValueSet values) {
            put(owner, values);
        }
    }
}
