package unnamed;

/** A toolbar's icon button: the icon with its label as description; a tap runs onClick. */
public final class ToolbarButtons {
    private ToolbarButtons() {
    }

    /** button(modifier, icon, label, selected, tint, badge, onClick, composer, changed, defaults). */
    public static void button(Modifier modifier, DrawableResource icon, String label, boolean selected, Object tint,
            Object badge, Callback0 onClick, Composer composer, int changed, int defaults) {
        Modifier m = UiKit.clickable(modifier == null ? Modifier.b : modifier, onClick);
        UiKit.node(composer, "image", null, UiKit.description(m.with("paint", PainterFactory.remember(icon, composer, 0)), label), null);
    }
}
