/*
 * Process-wide concurrent map held in a static field and shared by every user of this class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class RegistryHolder {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
