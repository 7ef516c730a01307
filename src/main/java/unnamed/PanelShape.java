package unnamed;

/** The TTS panel's shape: a rectangle with rounded corners (radius in dp). */
public final class PanelShape {
    public static final PanelShape instance = new PanelShape(12f);

    public final float radius;

    public PanelShape(float radius) {
        this.radius = radius;
    }
}
