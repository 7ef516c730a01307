// Stand-in: renamed kotlinx.coroutines helpers under the AppUiUtils name: CompletableDeferred()
// (createEmptyDeferred), handed on to the served library; createDefaultSpring is AnimationSpecs.defaultSpring.
package unnamed;

public final class AppUiUtils {
    private AppUiUtils() {
    }

    /** A new, not yet completed deferred. */
    public static RendererDeferred createEmptyDeferred() {
        return new RendererDeferred();
    }

    /** spring() with the defaults the mask picks (see AnimationSpecs.defaultSpring). */
    public static AnimationSpecs createDefaultSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return AnimationSpecs.defaultSpring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
