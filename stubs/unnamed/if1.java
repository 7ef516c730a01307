// Stand-in: the node of ReaderFactory kind 0 (Compose's no-indication node: it draws the content alone).
package unnamed;

public final class if1 extends ci1 {
    public if1(cf4 interactionSource) {
        super(interactionSource);
    }
}
