package unnamed;

/** The look of Badge's icon surfaces: plain, wood (the platform's wood style) or glass. */
public enum gf0 implements SurfaceStyle {
    Plain,
    Wood,
    Glass
}
