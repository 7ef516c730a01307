// Stand-in: kotlin.time.Clock under its renamed name; hands on to Clock.System.
package unnamed;

public final class Clocks {
    public static final Clocks DEFAULT = new Clocks();
    public static final Clocks INSTANCE = DEFAULT;
    public static final SystemTime system = SystemTime.INSTANCE;
    /** The clock under the name VolumeMonitor reads it by. */
    public static final Clocks clock = DEFAULT;

    /** The system clock (UTC), as the plans screen reads the time left of a trial from it. */
    public final java.time.Clock clock() {
        return java.time.Clock.systemUTC();
    }

    public final kotlin.time.Instant now() {
        return kotlin.time.Clock.System.INSTANCE.now();
    }

    /** The system clock in UTC (millis() is the current time). */
    public final java.time.Clock current() {
        return java.time.Clock.systemUTC();
    }
}
