// Stand-in: renamed string helpers of the Kotlin runtime (l61.q appends a number to a prefix) and, under the same merged name, Compose's remembered interaction source (o).
package unnamed;

public final class l61 {
    private l61() {
    }

    public static String q(int value, String prefix) {
        return prefix + value;
    }

    /** Compose's remember { MutableInteractionSource() } under this merged name (the caller has found nothing remembered). */
    public static cf4 o(Composer composer) {
        cf4 source = new cf4();
        composer.m0(source);
        return source;
    }

    /** remember { mutableIntStateOf(value) } where nothing is remembered yet. */
    public static x15 p(int value, Composer composer) {
        x15 state = new x15(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** MutableIntState += delta. */
    public static void A(x15 state, int delta) {
        state.i(state.h() + delta);
    }

    /** withTransform's end: the canvas is restored and the context takes its size back. */
    public static void E(DrawContext context, long size) {
        context.canvas().restore();
        context.setSize(size);
    }

    /** protobuf-lite's MethodToInvoke ordinal of a dynamicMethod number (GeneratedMessageLite counts from 1). */
    public static int H(int method) {
        return method - 1;
    }
}
