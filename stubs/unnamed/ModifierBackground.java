// Stand-in: Compose foundation's Modifier.background(brush, shape) under one of the app's renamed names (see BaseMap).
package unnamed;

public final class ModifierBackground {
    private ModifierBackground() {
    }

    public static Modifier backgroundBrush(Modifier2 modifier, Object brush, Object shape, int defaults) {
        return BaseMap.backgroundBrush((Modifier) modifier, brush, shape, defaults);
    }
}
