package unnamed;

/** Stand-in: the platform's surface background (the glass look of compact layouts) under one of the app's renamed names: the clip to shape, with the surface recorded (not drawn). */
public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    public static Modifier platformBackground(Modifier modifier, boolean elevated, Shape shape) {
        return BaseMap.clip(modifier, shape).with("platformBackground", elevated);
    }
}
