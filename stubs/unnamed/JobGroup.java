// Stand-in: a renamed library type that several parts name (here the DI container that
// MultiTypeHolder's scope registry, kind 1, keeps its root scope for; and Room's close barrier of a
// database, e66.closeGate: whether a close began, the users still active, the close action, whether
// it is closed).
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

    /** The handlers attached to this owner, in order. */
    public final java.util.List<Object> handlers = new java.util.ArrayList<>();

    public static void attach(JobGroup owner, Object handler) {
        owner.handlers.add(handler);
    }

    public static void detach(JobGroup owner, Object handler) {
        owner.handlers.remove(handler);
    }
}
