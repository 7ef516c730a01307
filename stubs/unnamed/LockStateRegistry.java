// Stand-in: the ads SDK's open measurement registry of the ad sessions that follow the device's lock
// state (an ads service, not rebuilt): the sessions registered so far.
package unnamed;

import java.util.ArrayList;

public final class LockStateRegistry {
    public static final LockStateRegistry INSTANCE = new LockStateRegistry();
    public final ArrayList<LockStateEntry> entries = new ArrayList<>();
}
