package unnamed;

/** Part of the Compose UI stand-in: Compose UI's SolidColor brush (renamed in the app), one colour. */
public final class TextFieldColors extends ColorBrush {
    public final long value;

    public TextFieldColors(long value) {
        this.value = value;
        this.color = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextFieldColors && ((TextFieldColors) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ComposeColor.toStringImpl(value) + ")";
    }
}
