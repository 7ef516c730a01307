package unnamed;

/** Stand-in: Compose foundation's horizontal alignment modifier of a column child (ColumnScope.align), recorded on the chain. */
public final class sr2 implements Modifier {
    public final Alignment a;

    public sr2(Alignment alignment) {
        this.a = alignment;
    }

    @Override
    public Element find(String kind) {
        return "align".equals(kind) ? new Element("align", a) : null;
    }
}
