package unnamed;

/** Stand-in: Compose foundation's Modifier.background(color, shape) under one of the app's renamed names (see BaseMap). */
public final class BackgroundUtils {
    private BackgroundUtils() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return BaseMap.background(modifier, color, shape);
    }
}
