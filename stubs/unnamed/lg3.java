package unnamed;

/** Stand-in: Compose UI's layoutId modifier element under its renamed name (the tag a child is measured by). */
public final class lg3 implements Modifier {
    public final Object a;

    public lg3(Object layoutId) {
        this.a = layoutId;
    }

    @Override
    public Modifier.Element find(String kind) {
        return "layoutId".equals(kind) ? new Modifier.Element(kind, a) : null;
    }
}
