// Stand-in: renamed kotlinx.coroutines helpers under the AppUiUtils name: CompletableDeferred()
// (createEmptyDeferred), handed on to the served library; createDefaultSpring is AnimationSpecs.defaultSpring;
// codeBlockToken is a markdown block kind.
package unnamed;

public final class AppUiUtils {
    private AppUiUtils() {
    }

    /** The markdown code block kind (the info a block searcher starts from; see StateFactory). */
    public static final StateFactory codeBlockToken = new StateFactory("CODE_BLOCK");

    /** A new, not yet completed deferred. */
    public static RendererDeferred createEmptyDeferred() {
        return new RendererDeferred();
    }

    /** spring() with the defaults the mask picks (see AnimationSpecs.defaultSpring). */
    public static AnimationSpecs createDefaultSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return AnimationSpecs.defaultSpring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /** LazyVerticalGrid(cells, modifier, state, contentPadding, …arrangements…) { content } under this name (see IdentityUtils.lazyGrid). */
    public static void renderDrawerContent(CellSpec cells, Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Callback1 content, Composer composer,
            int changed, int defaults) {
        IdentityUtils.lazyGrid(cells, modifier, content, composer, changed);
    }

    /** Whether the reader bar's menu button takes taps: the menu can always open. */
    public static boolean isToggleEnabled() {
        return true;
    }

    /** Splits size less the spacing between count cells into count widths, the first ones a pixel wider for the rest. */
    public static java.util.ArrayList splitIntoParts(int size, int count, int spacing) {
        int free = size - spacing * (count - 1);
        java.util.ArrayList parts = new java.util.ArrayList(count);
        for (int i = 0; i < count; i++) {
            parts.add(free / count + (i < free % count ? 1 : 0));
        }
        return parts;
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) as the app's SpringSpec; bit 4 of mask leaves the threshold out. */
    public static ImageSizeProvider S(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new ImageSizeProvider(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
