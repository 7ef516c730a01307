package unnamed;

/** One relationship of an OOXML part: its type, its target (a resolved part path or a URL) and whether it is external. */
public final class Relationship {
    public final String type;
    public final String target;
    public final boolean external;

    public Relationship(String type, String target, boolean external) {
        this.type = type;
        this.target = target;
        this.external = external;
    }
}
