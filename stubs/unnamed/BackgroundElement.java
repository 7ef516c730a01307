// Stand-in: Compose foundation's BackgroundElement (a background colour under the content), kept as an element of the tree's modifier.
package unnamed;

public final class BackgroundElement extends ModifierChain {
    public BackgroundElement(Object color) {
        super(Modifier.b.with("background", color));
    }
}
