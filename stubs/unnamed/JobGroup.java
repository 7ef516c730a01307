// Stand-in: a renamed library type that several parts name (here the DI container that
// MultiTypeHolder's scope registry, kind 1, keeps its root scope for; and Room's close barrier of a
// database, e66.closeGate: whether a close began, the users still active, the close action, whether
// it is closed; and AndroidX Browser's Custom Tabs session that CustomTabsClient.newSession opens: the service,
// the callback's binder and the service's component).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class JobGroup {
    public Object closeStarted = new AtomicBoolean();
    public Object activeCount = new AtomicInteger();
    public Object closeAction;
    public Object closed = new AtomicBoolean();
    /** As Koin's instance context (SwitchedTask kind 18): its logger, the parameters and the scope an instance is made in. */
    public Object logger;
    public Object parameters;
    public Object scope;

    /** As a Custom Tabs session: the service it was opened on, the callback's binder and the service's component. */
    public CustomTabsBinder service;
    public TabsCallbackStub callback;
    public android.content.ComponentName componentName;

    public JobGroup() {
    }

    public JobGroup(CustomTabsBinder service, TabsCallbackStub callback, android.content.ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    /** The handlers attached to this owner, in order. */
    public final java.util.List<Object> handlers = new java.util.ArrayList<>();

    public static void attach(JobGroup owner, Object handler) {
        owner.handlers.add(handler);
    }

    public static void detach(JobGroup owner, Object handler) {
        owner.handlers.remove(handler);
    }
}
