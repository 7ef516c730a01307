/*
 * Exposes the current platform as a constant fixed to Android.
 */
package unnamed;

public abstract class PlatformConstants {
    public static final Platform PLATFORM = Platform.ANDROID;
}
