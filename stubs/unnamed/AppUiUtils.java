// Stand-in: renamed kotlinx.coroutines helpers under the AppUiUtils name: CompletableDeferred()
// (createEmptyDeferred), handed on to the served library.
package unnamed;

public final class AppUiUtils {
    private AppUiUtils() {
    }

    /** A new, not yet completed deferred. */
    public static RendererDeferred createEmptyDeferred() {
        return new RendererDeferred();
    }
}
