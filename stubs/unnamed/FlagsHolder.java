// Stand-in: the ads SDK's flags holder as FlagsBinder reaches it: its logger reports an event with its
// message (to the log; no ads service collects it here).
package unnamed;

import android.util.Log;

public final class FlagsHolder {
    public static final FlagsHolder INSTANCE = new FlagsHolder();
    public final EventLogger logger = new EventLogger();

    public static final class EventLogger {
        public void report(String event, Producer message) {
            Log.w("Flags", event + ": " + message.invoke());
        }
    }
}
