// Part of the Compose UI stand-in: Compose UI's ColorFilter as a graphics layer holds it (the node tree
// draws nothing, so it is only kept and compared).
package unnamed;

public final class LayerColorFilter {
}
