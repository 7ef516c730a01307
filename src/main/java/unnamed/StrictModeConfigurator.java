/*
 * Relaxes a StrictMode VM policy so unsafe intent launches are permitted, returning the same
 * builder so calls can be chained.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModeConfigurator {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
