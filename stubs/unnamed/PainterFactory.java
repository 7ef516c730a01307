/*
 * Every factory here ignores composer and changed and builds a new Painter on each call, unlike
 * Compose's painterResource and rememberVectorPainter, which remember the painter across
 * recompositions.
 */
package unnamed;

/**
 * Stand-in for Compose's painterResource / rememberVectorPainter (renamed in the app, under several
 * names): a Painter of the drawable resource or vector.
 */
public class PainterFactory {
    protected PainterFactory() {
    }

    public static Painter painterFor(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter rememberPainter(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter painter(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter load(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter vector(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter forVector(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter rememberVectorPainter(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter remember(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter rememberIconPainter(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    public static Painter b(Object resource, Composer composer, int changed) {
        return new Painter(resource);
    }

    /** Image(painter, contentDescription, modifier …) / Icon(painter, contentDescription, modifier, tint): an image node. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Composer composer) {
        UiKit.image(composer, contentDescription != null ? contentDescription : painter == null ? null : painter.describe(), modifier);
    }
}
