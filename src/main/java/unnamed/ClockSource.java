package unnamed;

import android.os.SystemClock;

public abstract class ClockSource {
  public static final ClockReader clock;

  static {
    // Chosen once when the class loads; every caller shares this one reader.
    ClockReader c;
    try {
      // see if elapsedRealtimeNanos exists on this device - if it does, return that as the system
      // time, if it doesn't, use elapsedRealtime.
      SystemClock.elapsedRealtimeNanos();
      c = new SystemClockReader((byte) 0);
    } catch (Throwable t) {
      // if that failed, use SystemClock.elapsedRealtime instead.
      SystemClock.elapsedRealtime();
      c = new SystemClockReader((byte) 1);
    }
    clock = c;
  }
}
