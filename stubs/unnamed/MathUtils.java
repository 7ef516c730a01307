package unnamed;

import kotlin.ranges.IntRange;

/**
 * Stand-in: kotlin.ranges and kotlin.math helpers (coerceIn, until, roundToInt) under the project's renamed name; as a
 * base class, EmojiCompat's metadata loader callback (ExecutorShutdownWrapper extends it): a loaded metadata repo
 * (JobGroup) or the failure.
 */
public abstract class MathUtils {
    private MathUtils() {
    }

    protected MathUtils(byte kind) {
    }

    public abstract void onFailure(Throwable throwable);

    public abstract void onSuccess(JobGroup repo);

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** value.coerceIn(min, max): fails when the range is empty, like kotlin. */
    public static int clamp(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    /**
     * kotlinx's Channel(capacity, onUndeliveredElement) with its defaults mask (bit 1: capacity, then rendezvous; bit 4:
     * no handler), as the send side ne0.
     */
    @SuppressWarnings("unchecked")
    public static ne0 c(int capacity, int defaults, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        return new ChannelSend(kotlinx.coroutines.channels.ChannelKt.Channel((defaults & 1) != 0 ? 0 : capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, (defaults & 4) != 0 ? null : onUndeliveredElement));
    }

    /** coerceAtLeast: value, or min when value is smaller. */
    public static <T extends Comparable<T>> T atLeast(T value, T min) {
        return value.compareTo(min) < 0 ? min : value;
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return clamp(value, min, max);
    }

    /** value.coerceIn(range). */
    public static int n(int value, w53 range) {
        return Math.max(range.first, Math.min(value, range.last));
    }

    /** value.coerceAtMost(max). */
    public static int n(int value, int max) {
        return Math.min(value, max);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** start until end: the ints from start up to end, end not included. */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }

    public static IntRange rangeUntil(int start, int end) {
        return until(start, end);
    }

    public static IntRange range(int start, int end) {
        return until(start, end);
    }

    /** The ints from start up to end, end not included. */
    public static Iterable<Integer> intRange(int start, int end) {
        return () -> new IntRangeIterator(start, end - 1);
    }

    /** Compose UI's materializeModifier under this merged name (see NodeUpdater). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return NodeUpdater.materialize(composer, modifier);
    }

    /** The same for a modifier under its second name (each Modifier2 is a Modifier). */
    public static Modifier materializeModifier(Composer composer, Modifier2 modifier) {
        return materializeModifier(composer, (Modifier) modifier);
    }

    public static Modifier composed(Composer composer, UiModifier modifier) {
        return NodeUpdater.materialize(composer, (Modifier) modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return NodeUpdater.materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return NodeUpdater.materialize(composer, modifier);
    }

    public static Modifier J(Composer composer, Modifier modifier) {
        return NodeUpdater.materialize(composer, modifier);
    }

    /** kotlin's maxOf(a, b) for comparable values (a when they are equal). */
    public static <T extends Comparable<? super T>> T max(T a, T b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    /** The same for a modifier under its second name (each Modifier2 is a Modifier). */
    public static Modifier materialize(Composer composer, Modifier2 modifier) {
        return materialize(composer, (Modifier) modifier);
    }

    /** Material 3's LinearProgressIndicator(progress) under this merged name: a progress node showing the fraction. */
    public static void progressBar(Modifier2 modifier, Producer progress, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "progress", String.valueOf(progress.invoke()), (Modifier) modifier, null);
    }

    /** An IntSize (packed ints) as a Size (packed float bits). */
    public static long toFloatSize(long intSize) {
        return (long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32 | Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
    }

    /** LinearProgressIndicator(progress, modifier) under this name (see progressBar); no progress: indeterminate. */
    public static void progressIndicator(Modifier modifier, Producer progress, Composer composer, int changed, int defaults) {
        if (progress == null) {
            UiKit.node(composer, "progress", null, modifier, null);
        } else {
            progressBar(modifier, progress, composer, changed, defaults);
        }
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** The larger of two Dp values. */
    public static DpValue maxOf(DpValue a, DpValue b) {
        return a.value >= b.value ? a : b;
    }

    /** Modifier.then(other) under this name. */
    public static Modifier r(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /** A panel section of a screen: an empty layout node of that kind. */
    public static void showPanel(int changed, Composer composer) {
        UiKit.node(composer, "panel", null, null, null);
    }

    /** A modifier element (a node factory) added to the chain. */
    public static Modifier r(Modifier modifier, Object element) {
        return modifier.with("element", element);
    }

    /** ViewTreeLifecycleOwner.get: the LifecycleOwner that the view or its nearest parent holds under its tag. */
    public static LifecycleOwner findLifecycleOwner(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(com.obvivan.R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) return (LifecycleOwner) owner;
        }
        return null;
    }
}
