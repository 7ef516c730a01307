// Stand-in: Compose UI's clip and foundation's background modifiers under one of the app's renamed names (recorded; the tree draws nothing).
package unnamed;

public final class ModifierDraw {
    private ModifierDraw() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return (modifier == null ? Modifier.b : modifier).with("clip", shape);
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return (modifier == null ? Modifier.b : modifier).with("background", color).with("shape", shape);
    }
}
