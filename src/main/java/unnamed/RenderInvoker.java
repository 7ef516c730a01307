/*
 * Composable lambda that draws HighlightedText with the captured renderer, page id, flags and
 * timestamp, then returns UnitResult.INSTANCE.
 */
package unnamed;

public final class RenderInvoker implements SuspendFunction2 {
    public final TextBreakPosition $renderer;
    public final long $pageId;
    public final int $flags;
    public final long $timestamp;

    public RenderInvoker(TextBreakPosition renderer, long pageId, int flags, long timestamp, int changedFlags) {
        this.$renderer = renderer;
        this.$pageId = pageId;
        this.$flags = flags;
        this.$timestamp = timestamp;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ColorPaletteKt.HighlightedText(this.$renderer, this.$pageId, this.$flags, this.$timestamp, composer, AppUtils2.interleaveBits(1));
        return UnitResult.INSTANCE;
    }
}
