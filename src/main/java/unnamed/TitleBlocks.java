package unnamed;

import kotlin.Triple;

/**
 * The text block beside a TTS widget's cover (ComposeBlockLambda kind 17 recomposes it on its own):
 * the detail lines of its title layout (author, chapter) and the progress text, each as a text node.
 */
public final class TitleBlocks {
    private TitleBlocks() {
    }

    public static void renderTitleBlock(Object widget, TitleLayout layout, Composer composer, int changed) {
        for (Object line : layout.lines) {
            UiKit.text(composer, (String) ((Triple) line).getFirst(), null);
        }
        if (!layout.progress.isEmpty()) {
            UiKit.text(composer, layout.progress, null);
        }
    }
}
