package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners that each get every value sent to the group; or (UserCloudStore's form) the snapshot
 * listener registrations it holds together, so that removing the group detaches them all.
 */
public class ListenerGroup {
    public final ArrayList listeners = new ArrayList();
    public final List registrations;

    public ListenerGroup() {
        this.registrations = new ArrayList();
    }

    public ListenerGroup(List registrations, int kind) {
        this.registrations = registrations;
    }
}
