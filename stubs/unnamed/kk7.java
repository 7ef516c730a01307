package unnamed;

/** Stand-in: a labelled header of the Glance stand-in under its renamed name: b its label. */
public final class kk7 {
    public final String b;

    public kk7(String label) {
        this.b = label;
    }
}
