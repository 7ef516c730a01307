/*
 * Keeps a process-wide map from names to KeyParameters. Registering a new name stores it,
 * repeating a name with an equal object changes nothing, and a different object throws
 * GeneralSecurityException; both methods lock the instance.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParametersRegistry {
    public static final ParametersRegistry INSTANCE = new ParametersRegistry();
    public final HashMap parametersByName = new HashMap();

    public final synchronized void register(String name, KeyParameters parameters) throws GeneralSecurityException {
        HashMap map = this.parametersByName;
        if (map.containsKey(name)) {
            KeyParameters existing = (KeyParameters) map.get(name);
            if (!existing.equals(parameters)) {
                throw new GeneralSecurityException("Parameters object with name " + name + " already exists (" + map.get(name) + "), cannot insert " + parameters);
            }
        } else {
            map.put(name, parameters);
        }
    }

    /**
     * The lock is held for the whole loop, but entries are inserted one by one. A conflict stops
     * the loop with the earlier entries already stored.
     */
    public final synchronized void registerAll(Map map) throws GeneralSecurityException {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            register((String) entry.getKey(), (KeyParameters) entry.getValue());
        }
    }
}
