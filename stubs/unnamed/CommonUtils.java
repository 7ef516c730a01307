// Stand-in: a string-concatenation helper of the Kotlin compiler, Guava's lenientFormat and Compose's
// Updater.set under renamed names.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Compose animation's Float converter. */
    public static final ValueConverter FLOAT_CONVERTER = new ValueConverter(ConverterFunctions.FLOAT_TO_VECTOR, ConverterFunctions.VECTOR_TO_FLOAT);

    /** A drawable as a painter that draws it. */
    public static Painter toPainter(android.graphics.drawable.Drawable image, android.content.Context context) {
        return new Painter(image);
    }

    /** kotlin's listOf(vararg): the elements as a read-only list. */
    public static java.util.List listOf(Object... elements) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(java.util.Arrays.asList(elements)));
    }

    /** kotlin's throwIndexOverflow: an index that went past Int.MAX_VALUE. */
    /** kotlin's List.lastIndex. */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The prefix followed by the value, e.g. ":" and 8080 give ":8080". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** Guava's Strings.lenientFormat: each %s takes the next argument, extra arguments go in [ ]. */
    public static String formatLenient(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    /** Compose's Updater.set (see NodeUpdater). */
    public static void setNodeProperty(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** launch(context, start) of the scope (start null: DEFAULT); block is a suspend CoroutineScope.() -> Unit. */
    public static kotlinx.coroutines.Job launchJob(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Object block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start,
                (kotlin.jvm.functions.Function2) block);
    }

    /** Play services' Preconditions.checkNotNull(reference, message): the reference, or a NullPointerException with the message. */
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Modifier.clickable under this merged name (see Clickables). */
    public static Modifier clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return Clickables.clickable(modifier, enabled, label, onClick, defaults);
    }

    /** A sorted map's slot read as its entry (SmallSortedMap's cast): a slot that holds no entry is refused. */
    public static java.util.Map.Entry requireEntry(Object slot) {
        return (java.util.Map.Entry) slot;
    }
}
