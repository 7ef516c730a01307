package unnamed;

/** Stand-in: Play services' Feature under its renamed name (an API name with its versions). */
public final class f32 {
    public final String a;
    public final int b;
    public final long c;
    public final boolean d;

    public f32(String name, int oldVersion, long version, boolean fullySupported) {
        this.a = name;
        this.b = oldVersion;
        this.c = version;
        this.d = fullySupported;
    }

    @Override
    public String toString() {
        return a + "(" + c + ")";
    }
}
