package unnamed;

/**
 * A Component that also exposes its Loader.
 */
public interface ComponentRegistry extends Component {
    /** The ads SDK's parts of the app's component (one for the process; stand-ins, see Scheduler). */
    ServiceProvider provider = type -> SchedulerHolder.current;
    TaskExecutor executor = new TaskExecutor();

    Loader getLoader();

    static ComponentRegistry forActivity(android.app.Activity activity) {
        return SchedulerHolder.registry;
    }
}
