package unnamed;

/** Stand-in: Firebase platform info's LibraryVersion under its renamed name (a library name and version). */
public final class cv {
    public final String a;
    public final String b;

    public cv(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
