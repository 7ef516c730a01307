// Stand-in: WorkManager's Processor state for foreground work: pending and active works by id,
// and the wake lock held while any is in the foreground.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public final class ForegroundTracker {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final Context context;
    public final Map<String, ActiveWork> pending = new HashMap<>();
    public final Map<String, ActiveWork> active = new HashMap<>();
    public PowerManager.WakeLock wakeLock;

    public ForegroundTracker(Context context) {
        this.context = context;
    }
}
