// Stand-in: the ads SDK's signal task (renamed BaseTask2) and the parts it is built from: the task's environment, its
// signal message builder (SignalBuilder, a protobuf builder, as ExceptionWrapper's `prepare`/`message` name it), the
// signal message (SignalPayload) and the per-package cache of collected values (ApiProvider, which also holds the
// script engine's API factories that RequireFunction loads). The SDK finds the task's
// method from the class and method names it is given in a hidden form; that lookup is not rebuilt, so no method is
// found and the task collects nothing, as when the SDK's lookup fails.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseTask2 implements Callable<Void> {
    public final TaskEnvironment environment;
    public final ExceptionWrapper signal;
    public Method method;

    public BaseTask2(TaskEnvironment environment, String className, String methodName, SignalBuilder signal, int index, int kind) {
        this.environment = environment;
        this.signal = signal;
    }

    /** Runs the collection once its method was found; without it nothing is collected. */
    @Override
    public Void call() throws IllegalAccessException, InvocationTargetException {
        if (method != null) {
            collectSignal();
        }
        return null;
    }

    public abstract void collectSignal() throws IllegalAccessException, InvocationTargetException;
}

/** Where a signal task runs (the SDK's environment): the app's context and whether cached values may be used. */
interface TaskEnvironment {
    android.content.Context context();

    boolean useCache();
}

/** The builder of a signal message: `message` is the message it builds. */
abstract class SignalBuilder extends ExceptionWrapper {
    SignalBuilder(Object message) {
        super("signal builder");
        this.message = message;
    }

    /** prepare under its other name. */
    void ensureMutable() {
        prepare();
    }

    /** The message built. */
    Object build() {
        return message;
    }
}

/** A signal message with one value. */
interface SignalPayload {
    void setValue(String value);

    /** The long value (the signal tasks that collect a number). */
    void setValue(long value);
}

/** The values a signal task collected, one reference per package name. */
final class ApiProvider {
    private final ConcurrentHashMap<String, AtomicReference<Object>> references = new ConcurrentHashMap<>();
    /** The script engine's APIs by name, each made by its factory (RequireFunction's modules). */
    final java.util.HashMap<String, Callable<?>> factories = new java.util.HashMap<>();

    ApiProvider(byte kind) {
    }

    AtomicReference<Object> referenceFor(String packageName) {
        return references.computeIfAbsent(packageName, name -> new AtomicReference<>());
    }
}
