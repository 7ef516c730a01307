package unnamed;

/** Stand-in name: the look of the icon surfaces (SurfaceLook, which implements it) under another renamed name. */
public interface SurfaceStyle {
    SurfaceLook Plain = SurfaceLook.Plain;
    SurfaceLook Wood = SurfaceLook.Wood;
}
