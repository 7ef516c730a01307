package unnamed;

/**
 * Kind 24: the effect of the formats list: when it starts (the screen shows again) the DjVu
 * renderer's availability and enabled state are read anew from FormatListKt.resolveSettings; it
 * leaves nothing to dispose.
 */
public final class ResumeEffectLambda implements Callback1 {
    private final bg4 decoderAvailable;
    private final bg4 decoderEnabled;

    public ResumeEffectLambda(xs3 lifecycleOwner, bg4 decoderAvailable, bg4 decoderEnabled, byte kind) {
        this.decoderAvailable = decoderAvailable;
        this.decoderEnabled = decoderEnabled;
    }

    @Override
    public Object invoke(Object effectScope) {
        DecoderProvider provider = FormatListKt.resolveSettings();
        decoderAvailable.setValue(provider.isAvailable(true));
        decoderEnabled.setValue(provider.isEnabled());
        return kotlin.Unit.INSTANCE;
    }
}
