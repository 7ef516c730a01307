package unnamed;

/**
 * The reader's toolbar toggles; kind 8 (the layout button) steps the page layout: normal, full
 * height, full screen, then normal again.
 */
public final class ReaderToggle implements Producer {
    public final ReaderState state;
    public final byte kind;

    public ReaderToggle(ReaderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (state.isFullscreen()) {
            state.fullscreen.setValue(false);
            state.setFullHeight(false);
        } else if (state.isFullHeight()) {
            state.fullscreen.setValue(true);
        } else {
            state.setFullHeight(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
