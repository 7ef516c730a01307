package unnamed;

/** Stand-in: Compose foundation's Canvas under its renamed name: a layout node with its draw block (the stand-in tree does not draw). */
public final class deb {
    private deb() {
    }

    public static void b(mb4 modifier, Callback1 onDraw, Composer composer, int changed) {
        UiKit.layout(composer, ((Modifier) modifier).with("draw", onDraw), null);
    }

    /** Colour-scheme tokens (see ns0.d): a panel's background and its text. */
    public static final Object e_2 = "SurfaceContainerHigh";
    public static final Object h = "OnSurface";
}
