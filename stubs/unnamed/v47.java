package unnamed;

/** Stand-in: Compose UI's boxed TextAlign under one of the app's renamed names (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end); kept, not drawn. */
public final class v47 {
    public final int a;

    public v47(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v47 && ((v47) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
