/*
 * Singleton that compares newly reported screen and keyguard flags with its stored ones, counting
 * either flag as locked.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceLockState {
    public WeakReference contextRef;
    public static final DeviceLockState INSTANCE = new DeviceLockState();
    public boolean keyguardLocked = false;
    public boolean screenLocked = false;

    public final void notifyLockState(boolean keyguardLocked, boolean screenLocked) {
        boolean nowLocked = screenLocked || keyguardLocked;
        boolean wasLocked = this.screenLocked || this.keyguardLocked;
        // Only a change in the combined state is published: each registry entry whose view is
        // still referenced gets setDeviceLockState called through the script bridge.
        if (nowLocked != wasLocked) {
            // Iterates a read-only view of the registry's entries.
            Iterator it = Collections.unmodifiableCollection(LockStateRegistry.INSTANCE.entries).iterator();
            while (it.hasNext()) {
                LockStateEntry entry = (LockStateEntry) it.next();
                StatePublisher publisher = entry.publisher;
                // 1 when either new flag is set; 1 maps to "locked", anything else to "unlocked".
                int locked = screenLocked || keyguardLocked ? 1 : 0;
                // Only publish while the target view is still alive.
                if (publisher.viewRef.get() != null) {
                    String lockState = 1 != locked ? "unlocked" : "locked";
                    ScriptBridge.INSTANCE.callMethod(publisher.getView(), "setDeviceLockState", lockState);
                }
            }
        }
    }
}
