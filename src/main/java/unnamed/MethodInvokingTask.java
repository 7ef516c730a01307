/*
 * Runs a named method under a CallMonitor. call enters the monitor, looks the method up by class
 * and method name, and passes it with the stored arguments to the subclass's invokeMethod. A
 * method that is not found is skipped silently, and call returns null either way.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class MethodInvokingTask implements CallableTask {
    public final String className;
    public final String methodName;
    public final ArgumentBundle arguments;
    public final MethodFinder finder;
    public final CallMonitor monitor;

    public MethodInvokingTask(String clazz, String method, ArgumentBundle arguments, MethodFinder finder, CallMonitor monitor) {
        this.className = clazz;
        this.methodName = method;
        this.arguments = arguments;
        this.finder = finder;
        this.monitor = monitor;
    }

    @Override
    public final Object call() throws IllegalAccessException, InvocationTargetException {
        CallMonitor callMonitor;
        Method method;
        String clazz = this.className;
        String methodName = this.methodName;
        ArgumentBundle arguments = this.arguments;
        callMonitor = this.monitor;

        // On any failure the monitor first gets error, then exit from the finally block, and the
        // original throwable propagates. exit runs once on either path.
        try {
            callMonitor.enter();
            method = this.finder.find(clazz, methodName);

            if (method != null) {
                this.invokeMethod(method, arguments);
            }
        } catch (Throwable error) {
            try {
                callMonitor.error(error);
                throw error;
            } finally {
                callMonitor.exit();
            }
        }

        callMonitor.exit();
        return null;
    }

    public abstract void invokeMethod(Method method, ArgumentBundle arguments) throws IllegalAccessException, InvocationTargetException;
}
