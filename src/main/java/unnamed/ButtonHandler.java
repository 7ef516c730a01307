package unnamed;

/** The menus' buttons: a labelled entry with an optional icon, and an icon button. */
public final class ButtonHandler {
    private ButtonHandler() {
    }

    /** A clickable entry: its icon (when given) and label; a color of 0 keeps the theme's. */
    public static void drawSurface(String label, Object subtitle, DrawableResource icon, long color, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, label, onClick, null, icon == null ? null : (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            PainterFactory.image(new Painter(icon), null, null, (Composer) c);
            UiKit.text((Composer) c, label, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A clickable icon in the given tint. */
    public static void drawIconSurface(DrawableResource icon, long color, float size, float padding, boolean selected, boolean outlined, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, null, onClick, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            PainterFactory.image(new Painter(icon), null, null, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
    }
}
