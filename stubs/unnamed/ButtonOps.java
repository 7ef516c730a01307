// Stand-in: Material 3's IconButton (renamed in the app): a clickable node holding its icon
// content (a disabled button takes no clicks); surface: a surface background of the shape.
package unnamed;

public final class ButtonOps {
    private ButtonOps() {
    }

    /** iconButton(onClick, modifier, enabled, content, composer, changed, defaults): bit 2 of defaults: enabled. */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object content, Composer composer,
            int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier m = modifier == null ? Modifier.b : modifier;
        UiKit.node(composer, "layout", null, on ? UiKit.clickable(m, onClick) : m, content);
    }

    public static Modifier surface(Modifier modifier, boolean enabled, Object shape) {
        return (modifier == null ? Modifier.b : modifier).with("surface", shape);
    }
}
