package unnamed;

/** The app's icon buttons: a clickable node holding the icon's placeholder image. */
public final class IconButtons {
    private IconButtons() {
    }

    /**
     * button(icon, size, tint, enabled, ..., modifier, onClick, composer, changed, defaults): bit 3 of
     * defaults leaves enabled at its default (true); a disabled button takes no clicks.
     */
    public static void button(DrawableResource icon, float size, long tint, boolean enabled, boolean selected,
            boolean compact, Modifier modifier, Producer onClick, Composer composer, int changed, int defaults) {
        String description = icon == null ? null : icon.key;
        ButtonOps.iconButton(onClick, modifier, (defaults & 8) != 0 || enabled,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    UiKit.image((Composer) c, description, null);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
