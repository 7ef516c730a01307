package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The bar of Badge.gradientBar: with a leading part, the leading part then the content; with a
 * trailing part, the content then the trailing part.
 */
public final class GradientBarContent extends BadgeContent {
    private final Object before;
    private final Object after;

    public GradientBarContent(boolean filled, ad6 scrollState, Function2 leading, ComposableLambda content) {
        this.before = leading;
        this.after = content;
    }

    public GradientBarContent(ad6 scrollState, boolean filled, ComposableLambda content, Function2 trailing) {
        this.before = content;
        this.after = trailing;
    }

    @Override
    protected void compose(Composer composer) {
        part(before, composer);
        part(after, composer);
    }
}
