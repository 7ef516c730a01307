// Stand-in: the timing library's system clock of the chosen kind (0: the nanosecond clock,
// 1: the millisecond clock where the former is missing); nothing reads it here.
package unnamed;

public final class SystemClockReader implements ClockReader {
    public final byte kind;

    public SystemClockReader(byte kind) {
        this.kind = kind;
    }
}
