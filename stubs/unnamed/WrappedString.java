// Stand-in: the string wrapper a wrapping iterator hands out.
package unnamed;

public final class WrappedString {
    public final String value;

    public WrappedString(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
