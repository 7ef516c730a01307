// Stand-in: Compose UI's clip to a shape (graphicsLayer with shape and clip), kept as an element of the tree's modifier.
package unnamed;

public final class ShapeElement extends ModifierChain {
    public ShapeElement(Object shape) {
        super(Modifier.b.with("shape", shape));
    }
}
