// Stand-in: Compose UI's shadow modifier (renamed in the app): records the shadow's shape; nothing is drawn.
package unnamed;

public final class Shadows {
    private Shadows() {
    }

    public static Modifier shadow(Modifier modifier, Object shape, float elevation, int defaults) {
        return (modifier == null ? Modifier.b : modifier).with("shadow", shape);
    }
}
