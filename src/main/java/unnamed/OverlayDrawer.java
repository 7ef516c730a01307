package unnamed;

/** Overlay draw blocks: 5 the avatar's shine, 6 the panel overlay (the Compose UI stand-in's node tree draws nothing). */
public final class OverlayDrawer implements Callback1 {
    public final byte kind;

    public OverlayDrawer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
