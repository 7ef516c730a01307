/*
 * Captures the modifier, thickness, colour and flags of one ComposeUtils2.drawAlphaBackground
 * call; invoking it with a composer calls drawAlphaBackground again with those values.
 */
package unnamed;

/** The restart lambda of ComposeUtils2.drawAlphaBackground (renamed): composes it again with the same inputs. */
public final class AlphaBackgroundRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final mb4 modifier;
    private final float thickness;
    private final long color;
    private final int changed;
    private final int defaultFlags;

    public AlphaBackgroundRestart(mb4 modifier, float thickness, long color, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The composer argument is cast to gj2, and the changed flags get their lowest bit set
        // before NodeUpdater.updateChangedFlags, while defaultFlags pass through as captured.
        ComposeUtils2.drawAlphaBackground(modifier, thickness, color, (gj2) composer,
                NodeUpdater.updateChangedFlags(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
