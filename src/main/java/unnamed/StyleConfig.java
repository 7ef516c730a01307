package unnamed;

/** The alternate (wood) style's chip look: its corner radius (dp). */
public final class StyleConfig {
    public final float cornerRadius;

    public StyleConfig(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
