// Stand-in: Compose foundation's CircleShape under one of the app's renamed names (see Shape).
package unnamed;

public final class Shapes2 {
    private Shapes2() {
    }

    public static final Shape circle = Shape.CIRCLE;
}
