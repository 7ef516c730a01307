package unnamed;

/** Stand-in: a labelled tab of the Glance stand-in under its renamed name: b its label. */
public final class jw7 {
    public final String b;

    public jw7(String label) {
        this.b = label;
    }
}
