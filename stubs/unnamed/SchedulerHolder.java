// Stand-in: the ads SDK's holder of its consent-information updater (see Scheduler); the component
// that hands it out is one for the process.
package unnamed;

public final class SchedulerHolder {
    public static final ComponentRegistry registry = () -> null;
    public static Scheduler current = new Scheduler(registry);

    private SchedulerHolder() {
    }
}
