package unnamed;

/** Stand-in: Compose foundation's vertical alignment modifier of a row child (RowScope.align), recorded on the chain. */
public final class hz7 implements Modifier {
    public final Alignment a;

    public hz7(Alignment alignment) {
        this.a = alignment;
    }

    @Override
    public Element find(String kind) {
        return "align".equals(kind) ? new Element("align", a) : null;
    }
}
