// Stand-in: Material3's HorizontalDivider and Glance's ToggleableStateKey (renamed in the app): the
// divider is a "divider" node of the Compose UI stand-in (its colour recorded, not drawn).
package unnamed;

public final class UiStatics {
    /** The action parameter that carries a toggled widget's new checked state. */
    public static final ParamKey checkedKey = new ParamKey("android.widget.extra.CHECKED");

    private UiStatics() {
    }

    /** divider(modifier, thickness, color, composer, changed, defaults): bit 0 of defaults: no modifier. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 1) != 0 || modifier == null ? Modifier.b : modifier;
        UiKit.node(composer, "divider", null, m.with("background", color), null);
    }
}
