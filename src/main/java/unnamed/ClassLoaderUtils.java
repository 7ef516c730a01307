/*
 * Builds a DelegateLastClassLoader that looks up classes in the given path before asking its
 * parent; noOp does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtils {
    public static void noOp() {
    }

    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader parent, String res) {
        return new DelegateLastClassLoader(res, parent);
    }
}
