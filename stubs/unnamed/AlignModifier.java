package unnamed;

/** Part of the Compose UI stand-in: ColumnScope.align(alignment), the child's horizontal alignment, recorded on the chain. */
public final class AlignModifier implements Modifier {
    public final Object alignment;

    public AlignModifier(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public Element find(String kind) {
        return "align".equals(kind) ? new Element("align", alignment) : null;
    }
}
