/*
 * Returns the class name from VMStack.getStackClass2, or null when that call throws, and creates a
 * shared ClassCache when the class is initialized.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class CallerClassHelper extends StackInspector {
    public static final ClassCache stackClassCache;

    public static String getStackClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable e) {
            return null;
        }
    }

    static {
        // Throwables from the reflective lookup are swallowed, so initialization still creates
        // stackClassCache where VMStack is absent.
        try {
            Class.forName("dalvik.system.VMStack").getMethod("getStackClass2");
            String caller = getStackClassName();
            CallerProbe.class.getName().equals(caller);
        } catch (Throwable e) {
        }

        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            "robolectric".equals(fingerprint);
        }

        stackClassCache = new ClassCache((byte) 15);
    }
}
