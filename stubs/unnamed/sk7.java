package unnamed;

/** Stand-in: renamed kotlinx.coroutines helpers (g makes a CancellationException with a cause) and Compose's background (r) and clip (u) modifiers (see BaseMap). */
public final class sk7 {
    private sk7() {
    }

    public static java.util.concurrent.CancellationException g(String message, Throwable cause) {
        java.util.concurrent.CancellationException e = new java.util.concurrent.CancellationException(message);
        e.initCause(cause);
        return e;
    }

    public static Modifier r(Modifier modifier, long color, Object shape) {
        return BaseMap.background(modifier, color, shape);
    }

    public static Modifier u(Modifier modifier, Object shape) {
        return BaseMap.clip(modifier, shape);
    }

    /** clipToBounds: the content is clipped to the bounds (recorded, not drawn). */
    public static Modifier v(Modifier modifier) {
        return modifier.with("clipToBounds", Boolean.TRUE);
    }

    /** u with the modifier under its other interface name. */
    public static Modifier u(mb4 modifier, Object shape) {
        return u((Modifier) modifier, shape);
    }

    /** background(color, shape) with the modifier under its other renamed name. */
    public static Modifier r(mb4 modifier, long color, Object shape) {
        return r((Modifier) modifier, color, shape);
    }

    /** Modifier.background(brush, shape) (the shape's bit in defaults: the rectangle). */
    public static Modifier q(mb4 modifier, mk6 brush, Object shape, int defaults) {
        return BaseMap.backgroundBrush((Modifier) modifier, brush, shape, defaults);
    }
}
