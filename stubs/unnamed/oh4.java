// Stand-in: a Material content wrapper under one of the app's renamed names (the tree composes its
// content as it is); b, a boolean composition local Badge provides to a tile's content.
package unnamed;

public final class oh4 {
    private oh4() {
    }

    public static final bu1 b = new bu1((Producer) () -> Boolean.FALSE, (byte) 0);

    public static void a(boolean flag, Object content, Composer composer, int changed, int defaults) {
        Fn.call(content, composer, 0);
    }
}
