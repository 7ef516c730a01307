// Stand-in: the project's renamed kotlin.jvm.internal.Intrinsics and nearby helpers (null-safe
// equality, the errors thrown for uninitialized lateinit properties and null parameters).
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Float a, float b) {
        return a != null && a == b;
    }

    public static boolean areEqual(float a, Float b) {
        return b != null && a == b;
    }

    public static boolean areEqual(Double a, double b) {
        return a != null && a == b;
    }

    public static boolean areEqual(double a, Double b) {
        return b != null && a == b;
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqualTo(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsContent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean o(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Thrown when a lateinit property is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void reportUninitialized(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void requireNotNull(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void f0(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** Thrown when a non-null parameter receives null. */
    public static void throwNullParameter(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
    }

    public static void failNull(String parameterName) {
        throwNullParameter(parameterName);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failDuplicate(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** Rethrows a checked or unchecked throwable without wrapping it. */
    public static void rethrow(Throwable t) {
        ObjectUtils.<RuntimeException>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** The app's own: a book's cached cover at about width x height, or null (see Checks2.decodeCover). */
    public static android.graphics.Bitmap loadCover(android.content.Context context, String path, int width, int height) {
        return Checks2.decodeCover(context, path, width, height);
    }

    /** kotlinx's callUndeliveredElement: hands the element to the callback; a failure of the callback is rethrown as an error of the delivery. */
    public static void handleUndelivered(Object context, Object element, Callback1 callback) {
        try {
            callback.invoke(element);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Exception in undelivered element handler for " + element, e);
        }
    }

    /** Whether two names are the same (Intrinsics.areEqual under the name the widget settings use). */
    public static boolean matchesName(String a, String b) {
        return areEqual(a, b);
    }

    /** kotlinx's CoroutineContext.job: the context's Job (throws when it has none). */
    public static kotlinx.coroutines.Job getJob(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** A lazy layout's content state shown in a "layout" node, its pointer block kept on the node (the tree sends no pointer events). */
    public static void showOverlay(Object contentState, Modifier modifier, Object pointerBlock, Composer composer, int changed) {
        UiKit.node(composer, "layout", null, modifier.with("pointerInput", pointerBlock), null);
    }

    /** kotlinx's callUndeliveredElement: hands an element that was not delivered to the handler, when there is one. */
    public static void r(Object handler, Object element, Object context) {
        if (handler != null) {
            Fn.call(handler, element);
        }
    }
}
