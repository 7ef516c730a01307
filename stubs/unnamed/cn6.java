package unnamed;

/** Stand-in: the owner of a set of map entries (rn4) under its renamed name. */
public final class cn6 {
    public final java.util.Set<rn4> b = new java.util.LinkedHashSet<>();
}
