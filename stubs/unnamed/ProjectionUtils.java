package unnamed;

/** Stand-in for Compose UI graphics' colour-space connector factory (renamed in the app). */
public final class ProjectionUtils {
    /** The app's analytics (its own use of this name), set at start; null when no Firebase app is configured. */
    public static com.google.firebase.analytics.FirebaseAnalytics analytics;

    private ProjectionUtils() {
    }

    public static ColorConnector createConnector(ColorSpaceSpec source, ColorSpaceSpec target) {
        return new ColorConnector(source, target);
    }
}
