package unnamed;

/** One named attribute of a text style spec, such as its font weight or font style. */
public final class StyleAttribute {
    public final String name;

    public StyleAttribute(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StyleAttribute && ((StyleAttribute) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
