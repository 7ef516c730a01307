package unnamed;

/**
 * Stand-in: Compose UI drawing modifiers under one of the app's renamed names, recorded on the chain:
 * E blur (radius in dp), x shadow (elevation, shape; mask 2 drops the elevation), F border, z alpha
 * over a shape.
 */
public final class xb0 {
    private xb0() {
    }

    public static Modifier E(int radius, Modifier modifier, boolean clip) {
        return (modifier == null ? Modifier.b : modifier).with("blur", radius);
    }

    public static Modifier x(Modifier modifier, Object shape, float elevation, int defaults) {
        return (modifier == null ? Modifier.b : modifier).with("shadow", shape);
    }

    public static Modifier F(Modifier modifier, Object border) {
        return (modifier == null ? Modifier.b : modifier).with("border", border);
    }

    public static Modifier z(Modifier modifier, Object shape, float alpha) {
        return (modifier == null ? Modifier.b : modifier).with("alpha", alpha);
    }
}
