package unnamed;

/** Kind 11: once the trial offer is tapped, asks for the rewarded ad that offers the trial. */
public final class PdfiumCoreInitializer implements Producer {
    public final byte kind;

    public PdfiumCoreInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AdGate.loadRewarded(TextSegmenter2.appContext());
        return kotlin.Unit.INSTANCE;
    }
}
