package unnamed;

/** Stand-in: Material 3's Icon under one of the app's renamed names (see IconViews); DrawableResource is the Icon of a drawable resource. */
public final class Image2 extends IconViews {
    private Image2() {
    }

    public static void DrawableResource(DrawableResource icon, String description, Modifier modifier, long tint, Composer composer, int changed) {
        IconViews.icon(PainterFactory.painterFor(icon, composer, 0), description, modifier, tint, composer, changed);
    }

    /** The Icon of a painter made beforehand (IconFactory.painterFor). */
    public static void DrawableResource(z05 painter, String description, Modifier modifier, long tint, Composer composer, int changed) {
        IconViews.icon((Painter) painter, description, modifier, tint, composer, changed);
    }
}
