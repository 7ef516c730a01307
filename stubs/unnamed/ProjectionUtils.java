package unnamed;

/** Stand-in for Compose UI graphics' colour-space connector factory (renamed in the app). */
public final class ProjectionUtils {
    private ProjectionUtils() {
    }

    public static ColorConnector createConnector(ColorSpaceSpec source, ColorSpaceSpec target) {
        return new ColorConnector(source, target);
    }
}
