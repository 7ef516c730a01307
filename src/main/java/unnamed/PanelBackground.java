package unnamed;

/** The TTS panel's background colour (ARGB): a dark grey that keeps its white texts readable. */
public final class PanelBackground {
    public static final PanelBackground instance = new PanelBackground(0xF0303030);

    public final int argb;

    public PanelBackground(int argb) {
        this.argb = argb;
    }
}
