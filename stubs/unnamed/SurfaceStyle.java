package unnamed;

/** Stand-in name: the look of the icon surfaces (gf0, which implements it) under another renamed name. */
public interface SurfaceStyle {
    gf0 Plain = gf0.Plain;
    gf0 Wood = gf0.Wood;
}
