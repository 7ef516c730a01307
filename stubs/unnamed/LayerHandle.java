package unnamed;

/** Part of the Compose UI stand-in: a graphics layer a placeable may be placed with (the node tree draws none). */
public class LayerHandle {
}
