package unnamed;

import java.util.ArrayList;

/** Listeners that each get every value sent to the group. */
public class ListenerGroup {
    public final ArrayList listeners = new ArrayList();
}
