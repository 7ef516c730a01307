// Stand-in: the ads SDK's event reporter: logs each ad event with its format; no ads service hears it here.
package unnamed;

import android.util.Log;

public final class AdEventReporter {
    public static final AdEventReporter INSTANCE = new AdEventReporter();

    public static void report(String format, AdEvent event) {
        Log.d("Ads", format + ": " + event.name);
    }
}
