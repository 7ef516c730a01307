/*
 * A Policy2 that also reports a sample count and a base time in microseconds, and scales long time
 * values.
 */
package unnamed;

public interface TimedSource extends Policy2 {
    int getSampleCount();

    long getBaseTimeMicros();

    long scaleTime(long j);
}
