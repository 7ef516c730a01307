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

    /** A section header's background (the light scheme's surface container). */
    public static long m(Composer composer) {
        return 0xFFF3EDF7L << 32;
    }

    /** The content colour provided to a section header (Material's LocalContentColor). */
    public static final bu1 f = new bu1((Producer) () -> new ds0(0xFF1D1B20L << 32), (byte) 0);

    /** A chip's background (the light scheme's secondary container). */
    public static long j(Composer composer) {
        return 0xFFE8DEF8L << 32;
    }

    /** Card(content): a "card" node holding its content. */
    public static void c(Object content, Composer composer, int changed) {
        UiKit.node(composer, "card", null, null, content);
    }
}
