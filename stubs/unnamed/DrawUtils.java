// Stand-in: Compose UI's withTransform tail (renamed in the app): after a transformed draw, the
// canvas is restored and the draw context gets its size back.
package unnamed;

public final class DrawUtils {
    private DrawUtils() {
    }

    public static void restore(DrawContext context, long savedSize) {
        context.canvas().restore();
        context.setSize(savedSize);
    }
}
