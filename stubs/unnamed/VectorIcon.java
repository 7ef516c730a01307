package unnamed;

/** Stand-in: the resources library's DrawableResource under another renamed name, as an icon's vector (DrawableResource implements it). */
public interface VectorIcon {
}
