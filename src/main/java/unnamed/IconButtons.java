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

    /** IconButton(icon, modifier, onClick) as the file browser's bars call it: the icon at its default size (24). */
    public static void IconButton(DrawableResource icon, Modifier modifier, Producer onClick, Composer composer, int changed, int defaults) {
        button(icon, 24.0F, 0L, true, false, false, modifier, onClick, composer, changed, 0);
    }

    /**
     * The app's full icon button (icon, modifier, size, padding, tint, ..., onClick, composer, changed
     * flags): a clickable node holding the icon's placeholder image; the styling arguments only size it.
     * Bit 9 of defaults leaves enabled at its default (true).
     */
    public static void toggle(DrawableResource icon, Modifier modifier, float size, float padding, long tint, boolean selected,
            Object background, Object border, Object shape, boolean enabled, Object badge, float alpha, boolean compact, boolean plain,
            Object description, Object longClick, Object interaction, Producer onClick, Composer composer, int changed, int changed1, int defaults) {
        button(icon, size, tint, (defaults & 512) != 0 || enabled, selected, compact, modifier, onClick, composer, 0, 0);
    }

    /** The full icon button under the name the TTS settings use. */
    public static void iconButton(DrawableResource icon, Modifier modifier, float size, float padding, long tint, boolean selected,
            Object background, Object border, Object shape, boolean enabled, Object badge, float alpha, boolean compact, boolean plain,
            Object description, Object longClick, Object interaction, Producer onClick, Composer composer, int changed, int changed1, int defaults) {
        toggle(icon, modifier, size, padding, tint, selected, background, border, shape, enabled, badge, alpha, compact, plain,
                description, longClick, interaction, onClick, composer, changed, changed1, defaults);
    }

    /** An icon button with its label as description: a click runs onClick. */
    public static void iconButton(IconVector icon, String label, long tint, Producer onClick, Composer composer, int changed) {
        Modifier modifier = UiKit.description(Modifier.b.with("icon", icon).with("tint", tint), label);
        UiKit.node(composer, "iconButton", null, UiKit.clickable(modifier, onClick), null);
    }

    /** A button with an icon and its text: a click runs onClick. */
    public static void iconTextButton(DrawableResource icon, String text, long tint, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, text, onClick, Modifier.b.with("icon", icon), null);
    }

    /** A popup's dismiss handler: onDismiss itself. */
    public static Producer dismissHandler(Producer onDismiss, Composer composer, int changed) {
        return onDismiss;
    }
}
