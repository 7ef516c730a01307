package unnamed;

/** The look of Badge's icon surfaces: plain, wood (the platform's wood style) or glass. */
public enum SurfaceLook implements SurfaceStyle {
    Plain,
    Wood,
    Glass
}
