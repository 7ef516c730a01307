/*
 * Adapts a ComposableLambda to a two-argument function that draws it in the given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** ContentPanel's panel content: the given content. */
public final class PanelContent implements Function2 {
    public final ComposableLambda content;

    public PanelContent(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Changed flags of 0 are always passed, whatever the caller's second argument holds.
        this.content.invoke(composer, Integer.valueOf(0));
        return kotlin.Unit.INSTANCE;
    }
}
