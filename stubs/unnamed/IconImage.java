package unnamed;

/** Stand-in: the resources library's DrawableResource under another renamed name (DrawableResource implements it). */
public interface IconImage {
}
