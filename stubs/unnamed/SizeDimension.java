package unnamed;

/** Stand-in: Glance's Dimension (a widget node's width or height): wrap or fill. */
public abstract class SizeDimension {
}
