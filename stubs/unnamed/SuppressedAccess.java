package unnamed;

import java.lang.reflect.Method;

/** Stand-in: Throwable.getSuppressed looked up by reflection (null where the platform lacks it). */
public final class SuppressedAccess {
    public static final Method GET_SUPPRESSED;

    static {
        Method method;
        try {
            method = Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            method = null;
        }
        GET_SUPPRESSED = method;
    }

    private SuppressedAccess() {
    }
}
