package unnamed;

import java.lang.reflect.Method;

/** Stand-in: the ads SDK's lookup of a signal method by class and method name (renamed); null when it is not there. */
public interface MethodFinder {
    Method find(String className, String methodName);
}
