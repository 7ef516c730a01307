// Stand-in: Compose foundation's (and Glance's) background/clip modifiers under one of the app's renamed names (see BaseMap).
package unnamed;

public final class Backgrounds extends BaseMap {
    private Backgrounds() {
    }

    /** Glance's background(color) of a widget element. */
    public static WidgetModifier background(WidgetModifier modifier, int color) {
        return new BackgroundModifier(modifier, color);
    }

    /** A tinted background in the shape: the shape's clip with the tint's alpha recorded on the chain. */
    public static Modifier tinted(Modifier modifier, Object shape, float alpha) {
        return clip(modifier, shape).with("tint", alpha);
    }
}
