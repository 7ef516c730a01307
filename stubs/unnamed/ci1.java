// Stand-in: Compose foundation's indication node (the DelegatableNode an IndicationNodeFactory such as
// ReaderFactory creates for a clickable), over the stand-in's modifier node; it keeps the interaction
// source whose presses it shows (the UI stand-in draws no indication).
package unnamed;

public abstract class ci1 extends NodeLink {
    public final cf4 interactionSource;

    protected ci1(cf4 interactionSource) {
        this.interactionSource = interactionSource;
    }
}
