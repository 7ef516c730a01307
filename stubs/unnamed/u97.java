// Stand-in: Compose foundation's WindowInsetsHolder under a renamed name (the tree has no window
// insets): j gives the composition's holder, whose l is the safe drawing insets; a makes sure the
// holder exists (the dialog's insets are then read from it).
package unnamed;

public final class u97 {
    /** The insets of the window, by kind. */
    public static final class Holder {
        public final Object l = "safeDrawing";
    }

    private static final Holder CURRENT = new Holder();

    private u97() {
    }

    /** PointerId equality on the ids' values. */
    public static boolean l(long a, long b) {
        return a == b;
    }

    public static Holder j(Composer composer) {
        return CURRENT;
    }

    public static void a(boolean consume, Composer composer, int changed) {
        j(composer);
    }

    /** Modifier.alpha(alpha): the stand-in tree records it. */
    public static Modifier e(Modifier modifier, float alpha) {
        return (modifier == null ? Modifier.b : modifier).with("alpha", alpha);
    }
}
