// Stand-in: Material 3's Icon (renamed in the app): an image node of the painter, with its
// content description and tint (recorded, not drawn).
package unnamed;

public class IconViews {
    protected IconViews() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed) {
        Modifier m = (modifier == null ? Modifier.b : modifier).with("paint", painter).with("tint", tint);
        UiKit.node(composer, "image", null, UiKit.description(m, contentDescription), null);
    }

    /** icon under another merged name. */
    public static void draw(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        icon(painter, contentDescription, modifier, tint, composer, changed);
    }
}
