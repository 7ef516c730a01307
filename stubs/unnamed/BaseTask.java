// Stand-in: the app measurement SDK's client task: a call to the measurement service, stamped with
// the time it was made.
package unnamed;

public abstract class BaseTask implements Runnable {
    public final long timestamp;
    public final ServiceClient client;

    public BaseTask(ServiceClient client, boolean stamped) {
        this.client = client;
        this.timestamp = System.currentTimeMillis();
    }

    /** Runs instead of the call when the service can't be reached (a task with a callback tells it there is no result). */
    public void deliver() {
    }
}
