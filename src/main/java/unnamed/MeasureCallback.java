package unnamed;

/**
 * EdgeSpacer's callbacks over one measured size: kind 0 (onPlaced) stores the placed width, kind 1
 * draws behind the spacer with it (the Compose UI stand-in's node tree draws nothing).
 */
public final class MeasureCallback implements Callback1 {
    public final FloatState measuredSize;
    public final byte kind;

    public MeasureCallback(FloatState measuredSize, byte kind) {
        this.measuredSize = measuredSize;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0 && arg instanceof DrawCacheParams) {
            this.measuredSize.setFloatValue(PackedSize.width(((DrawCacheParams) arg).getSize()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
