// Stand-in: the node of ReaderFactory kind 1 (Compose's default debug indication: an overlay while the
// source reports a press or hover; the stand-in's tree reports no interactions and draws none).
package unnamed;

public final class e53 extends ci1 {
    public e53(cf4 interactionSource) {
        super(interactionSource);
    }
}
