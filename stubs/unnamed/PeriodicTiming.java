// Stand-in: WorkManager's WorkInfo.PeriodicityInfo under the project's renamed name.
package unnamed;

public final class PeriodicTiming {
    public final long repeatInterval;
    public final long flexInterval;

    public PeriodicTiming(long repeatInterval, long flexInterval) {
        this.repeatInterval = repeatInterval;
        this.flexInterval = flexInterval;
    }
}
