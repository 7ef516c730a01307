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
}
