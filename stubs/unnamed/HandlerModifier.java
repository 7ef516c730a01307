// Part of the Compose UI stand-in: Modifier.onPlaced(handler) under a renamed name (ReaderUtils2.chainModifier);
// the element keeps the handler as LayoutModifiers' "onPlaced" does.
package unnamed;

public final class HandlerModifier implements Modifier {
    public final Callback1 handler;

    public HandlerModifier(Callback1 handler) {
        this.handler = handler;
    }

    @Override
    public Element find(String kind) {
        return "onPlaced".equals(kind) ? new Element(kind, handler) : null;
    }
}
