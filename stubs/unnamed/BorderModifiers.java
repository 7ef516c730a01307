package unnamed;

/** Stand-in: Compose's Modifier.border(width, color, shape) under another renamed name (see BaseMap). */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier border(Modifier m, float width, long color, Object shape) {
        return BaseMap.border(m, width, color, shape);
    }
}
