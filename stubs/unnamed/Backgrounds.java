// Stand-in: Compose foundation's (and Glance's) background/clip modifiers under one of the app's renamed names (see BaseMap).
package unnamed;

public final class Backgrounds extends BaseMap {
    private Backgrounds() {
    }

    /** Glance's background(color) of a widget element. */
    public static WidgetModifier background(WidgetModifier modifier, int color) {
        return new BackgroundModifier(modifier, color);
    }
}
