// Stand-in: renamed helpers of kotlin.Result (kotlin.ResultKt): a failed result is a
// kotlin.Result.Failure box (or the project's Failure copy of it), any other value is a success.
package unnamed;

import kotlin.Result;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** TouchBoundsExpansion(start, top, end, bottom): each side in 15 bits of one long. */
    public static long packExpansion(int start, int top, int end, int bottom) {
        return ((long) start & 0x7FFF) | (((long) top & 0x7FFF) << 15) | (((long) end & 0x7FFF) << 30) | (((long) bottom & 0x7FFF) << 45);
    }

    /** Surface(modifier) { content } under this merged name: a "surface" node holding its content. */
    public static void Surface(Modifier modifier, Object content, Composer composer, int changed) {
        UiKit.node(composer, "surface", null, modifier, content);
    }

    /** Box(modifier) { content } under this merged name: a layout node holding its content. */
    public static void box(Modifier modifier, Object content, ComposerHandle composer, int changed) {
        UiKit.layout((Composer) composer, modifier, content);
    }

    /** Throws the exception of a failed result; does nothing for a success. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            ObjectUtils.rethrow(((Result.Failure) result).exception);
        }
        if (result instanceof Failure) {
            ObjectUtils.rethrow(((Failure) result).exception);
        }
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** The exception of a failed result, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) return ((Failure) result).exception;
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The raw form of a successful result: the value itself. */
    public static Object success(Object value) {
        return value;
    }

    /** A failed result whose exception tells the message. */
    public static Object failure(String message) {
        return failure(new IllegalStateException(message));
    }

    /** The raw form of a failed result: a kotlin.Result.Failure box holding the exception. */
    public static Object failure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /** kotlin.Result's box of a raw result value (its box-impl, which Java can't name). */
    public static Object box(Object value) {
        try {
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }

    /** A snapshot state holding value (Compose's mutableStateOf). */
    public static a25 stateOf(Object value) {
        return new a25(value);
    }

    /** Compose's mutableStateOf under this merged name (see StateHolder2). */
    public static StateHolder2 mutableStateOf(Object value) {
        return StateHolder2.mutableStateOf(value);
    }

    public static ObserverTracker toStringHelper(Object self) {
        return new ObserverTracker(self.getClass().getSimpleName());
    }

    /** DataStore's stringSetPreferencesKey(name). */
    public static PreferenceKey toKey(String name) {
        return new PreferenceKey(name);
    }

    /** mutableStateOf(value) under another of the app's renamed names. */
    public static StateHolder2 createState(Object value) {
        return mutableStateOf(value);
    }

    /** rememberUpdatedState(value): a remembered state that holds the latest value of each composition. */
    public static StateHolder2 rememberBounds(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CoroutineMarkers.EMPTY) {
            state = new StateHolder2(value);
            composer.updateRememberedValue(state);
        }
        ((StateHolder2) state).setValue(value);
        return (StateHolder2) state;
    }

    /** mutableStateOf under another merged name. */
    public static StateHolder2 z(Object value) {
        return mutableStateOf(value);
    }
}
