/*
 * Runs one measurement-service query chosen by a byte selector and reports through a shared
 * callback. run() reads the client's current service, checks it with checkNotNull, and passes the
 * stored callback to the selected query. Selectors 0 to 5 pick specific queries, and every other
 * value falls through to the session id query. deliver() ignores the selector and hands null to
 * the callback. Both constructors call the base constructor with the client and true.
 */
package unnamed;

import java.util.Objects;

public final class ApiCallTask extends BaseTask {
    /**
     * Chooses the query run() issues: 0 GMP app id, 1 cached app instance id, 2 event id, 3 screen
     * name, 4 screen class, 5 app instance id, and any other value, including negative bytes, the
     * session id.
     */
    public final byte type;
    public final ResultCallback callback;
    public final ServiceClient host;

    /**
     * Checks the client for null before storing it as host, so a null client fails here rather
     * than later in run().
     */
    public ApiCallTask(ServiceClient client, ResultCallback callback, byte type) {
        super(client, true);
        this.type = type;
        this.callback = callback;
        Objects.requireNonNull(client);
        this.host = client;
    }

    /**
     * The boolean parameter is not read, and this constructor makes no requireNonNull check of its
     * own on the client.
     */
    public ApiCallTask(ServiceClient client, ResultCallback callback, byte type, boolean ignored) {
        super(client, true);
        this.type = type;
        this.callback = callback;
        this.host = client;
    }

    @Override
    public final void run() {
        // Every branch reads host.service when the task runs, not when it is built, so the
        // client's service must be set by then.
        switch (this.type) {
            case 0: {
                MeasurementService svc = this.host.service;
                ComposeUtils2.checkNotNull(svc);
                svc.getGmpAppId(this.callback);
                return;
            }
            case 1: {
                MeasurementService svc = this.host.service;
                ComposeUtils2.checkNotNull(svc);
                svc.getCachedAppInstanceId(this.callback);
                return;
            }
            case 2: {
                MeasurementService svc = this.host.service;
                ComposeUtils2.checkNotNull(svc);
                svc.generateEventId(this.callback);
                return;
            }
            case 3: {
                MeasurementService svc = this.host.service;
                ComposeUtils2.checkNotNull(svc);
                svc.getCurrentScreenName(this.callback);
                return;
            }
            case 4: {
                MeasurementService svc = this.host.service;
                ComposeUtils2.checkNotNull(svc);
                svc.getCurrentScreenClass(this.callback);
                return;
            }
            case 5: {
                MeasurementService svc = this.host.service;
                ComposeUtils2.checkNotNull(svc);
                svc.getAppInstanceId(this.callback);
                return;
            }
            // Reached for selector 6 and for every value outside 0 to 5. Selector 7, for example,
            // also asks for the session id.
            default: {
                MeasurementService svc = this.host.service;
                ComposeUtils2.checkNotNull(svc);
                svc.getSessionId(this.callback);
                return;
            }
        }
    }

    @Override
    public final void deliver() {
        byte type = this.type;
        ResultCallback callback = this.callback;
        // All seven branches pass null, so the selector never changes what the callback receives
        // here.
        switch (type) {
            case 0: {
                callback.onResult(null);
                return;
            }
            case 1: {
                callback.onResult(null);
                return;
            }
            case 2: {
                callback.onResult(null);
                return;
            }
            case 3: {
                callback.onResult(null);
                return;
            }
            case 4: {
                callback.onResult(null);
                return;
            }
            case 5: {
                callback.onResult(null);
                return;
            }
            default: {
                callback.onResult(null);
                return;
            }
        }
    }
}
