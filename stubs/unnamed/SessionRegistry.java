// Stand-in: Glance's session manager as SwitchSuspendLambda kind 2 reads it: its sessions by key.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SessionRegistry {
    final Map<String, Object> sessions = new ConcurrentHashMap<>();
}
