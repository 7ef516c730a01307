package unnamed;

/** The TTS panel's sizes (dp). */
public final class PanelMetrics {
    public static final float padding = 10f;

    private PanelMetrics() {
    }
}
