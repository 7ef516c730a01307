package unnamed;

/** Keeps the speed-reading panel's measured height (packed pixel size, height in the low 32 bits) in dp. */
public final class ResultsPanelMeasure implements Callback1 {
    private final ScreenDensity density;
    private final StateHolder2 cardHeight;
    public final byte kind;

    public ResultsPanelMeasure(ScreenDensity density, StateHolder2 cardHeight, byte kind) {
        this.density = density;
        this.cardHeight = cardHeight;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        int height = (int) ((Number) size).longValue();
        cardHeight.setValue(new DpValue(height / density.getDensity()));
        return kotlin.Unit.INSTANCE;
    }
}
