/*
 * Process-wide registry from names to KeyParameters, shared through INSTANCE; both methods
 * synchronize on the instance, so registrations from several threads see one consistent map.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParametersRegistry2 {
    public static final ParametersRegistry2 INSTANCE = new ParametersRegistry2();
    public final HashMap parametersByName = new HashMap();

    /**
     * Registering a name again does nothing when the new parameters equal the stored ones and
     * throws GeneralSecurityException otherwise, so the first registration for a name always
     * stays.
     */
    public final synchronized void register(String str, KeyParameters parameters) throws GeneralSecurityException {
        if (this.parametersByName.containsKey(str)) {
            if (!((KeyParameters) this.parametersByName.get(str)).equals(parameters)) {
                String valueOf = String.valueOf(this.parametersByName.get(str));
                String valueOf2 = String.valueOf(parameters);
                // 62 is the length of the three fixed text pieces (28 + 17 + 17 characters), so
                // the builder is sized exactly for the message.
                StringBuilder sb = new StringBuilder(valueOf.length() + valueOf2.length() + String.valueOf(str).length() + 62);
                sb.append("Parameters object with name ");
                sb.append(str);
                sb.append(" already exists (");
                sb.append(valueOf);
                sb.append("), cannot insert ");
                sb.append(valueOf2);
                throw new GeneralSecurityException(sb.toString());
            }
        } else {
            this.parametersByName.put(str, parameters);
        }
    }

    /**
     * Entries are registered one at a time in the map's iteration order; a conflict stops the loop
     * with the exception, and entries registered before it remain.
     */
    public final synchronized void registerAll(Map map) throws GeneralSecurityException {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            register((String) entry.getKey(), (KeyParameters) entry.getValue());
        }
    }
}
