package unnamed;

/** Stand-in: Material 3's Switch under one of the app's renamed names: a "switch" node showing on/off; a click toggles it through onCheckedChange. */
public final class yq3 {
    private yq3() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled); bit 3 of defaults: enabled, which then is true. */
    public static void a(boolean checked, Callback1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        Modifier m = on && onCheckedChange != null ? UiKit.clickable(modifier, (Producer) () -> onCheckedChange.invoke(!checked)) : modifier;
        UiKit.node(composer, "switch", checked ? "on" : "off", m, null);
    }
}
