package unnamed;

/** Stand-in: Compose foundation's clickable modifiers under one of the app's renamed names (see Clickables). */
public final class rv9 {
    /** The indices of a collection (0 until size) as an int range. */
    public static w53 K(java.util.Collection collection) {
        return new w53(0, collection.size() - 1);
    }

    /** throwIndexOverflow: an index past Int.MAX_VALUE. */
    public static void h0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** throwCountOverflow: a count past Int.MAX_VALUE. */
    public static void g0() {
        throw new ArithmeticException("Count overflow has happened.");
    }
    private rv9() {
    }

    /** clickable(interactionSource, indication, enabled, onClick); bit 2 of defaults: enabled, which then is true. */
    public static Modifier A(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object onClick, int defaults) {
        return Clickables.clickable(modifier, (defaults & 4) != 0 || enabled, null, onClick, 0);
    }

    public static Modifier B(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return Clickables.clickable(modifier, enabled, label, onClick, defaults);
    }

    /** kotlin's listOf(element), which this renamed name also stands for. */
    public static java.util.List P(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** kotlin's listOf(vararg elements). */
    public static java.util.List Q(Object... elements) {
        return java.util.Arrays.asList(elements);
    }

    /** B with the modifier under its other interface name. */
    public static Modifier B(mb4 modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return B((Modifier) modifier, enabled, label, onClick, defaults);
    }

    /** kotlinx's withTimeoutOrNull(timeMillis, block): null once the time is up. */
    public static Object q0(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    /** A text button: the label, clicking it runs onClick. */
    public static void l(String text, Object onClick, Composer composer, int changed) {
        UiKit.button(composer, text, onClick, null, null);
    }

    /** combinedClickable(enabled, onLongClick, onClick): mask bit 1 leaves enabled true; a long press runs onLongClick. */
    public static Modifier D(Modifier modifier, boolean enabled, Object onLongClick, Object onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        Modifier clickable = Clickables.clickable(modifier, on, null, onClick, 0);
        return on && onLongClick != null ? clickable.with("longClick", onLongClick) : clickable;
    }

    /** A clickable entry of a list (a button node showing the entry). */
    public static void c(dn6 entry, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, String.valueOf(entry.label), onClick, null, null);
    }

    /** animateScrollBy(state, value, spec): the stand-in has no frame clock, so the scroll takes its whole distance in one step. */
    public static Object o(LazyListState state, float value, Object animationSpec, kotlin.coroutines.Continuation continuation) {
        return state.scrollBy(value, continuation);
    }

    /** scrollBy(state, value). */
    public static Object Y(LazyListState state, float value, kotlin.coroutines.Continuation continuation) {
        return state.scrollBy(value, continuation);
    }
}
