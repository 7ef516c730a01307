package unnamed;

/** Part of the Compose UI stand-in: a modifier that sets a width (Modifier.width), recorded on the chain. */
public final class SizeModifier implements Modifier {
    private final Modifier element;

    public SizeModifier(WidthSpec spec) {
        this.element = Modifier.b.with("width", spec.width);
    }

    @Override
    public Element find(String kind) {
        return element.find(kind);
    }

    // Compose's size modifiers under this renamed name (see RectFactory).
    public static Modifier fillMaxWidth(Modifier m, float fraction) { return RectFactory.fillMaxWidth(m, fraction); }
    public static Modifier fillMaxSize(Modifier m, float fraction) { return RectFactory.fillMaxSize(m, fraction); }
    public static Modifier size(Modifier m, float size) { return RectFactory.size(m, size); }
    public static Modifier height(Modifier m, float height) { return RectFactory.height(m, height); }
}
