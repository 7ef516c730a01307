package unnamed;

/** The speed-reading panel's taps: on the word (kind 18) it starts or pauses playing, the options button (kind 19) opens the reader's menu. */
public final class ResultsPanelSlot implements Producer {
    private final ReaderState state;
    public final byte kind;

    public ResultsPanelSlot(ReaderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 18) {
            state.setImmersive(!state.isImmersive());
        } else {
            state.setMenuVisible(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
