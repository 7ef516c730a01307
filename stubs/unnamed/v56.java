package unnamed;

/** Stand-in: Compose UI's Role under its renamed name (a is its value: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list). */
public final class v56 {
    public final int a;

    public v56(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v56 && ((v56) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
