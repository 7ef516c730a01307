package unnamed;

/** Stand-in: Glance's TextStyle (colour, size, weight, ...) under its renamed name; kept, not drawn. */
public final class e97 {
    public final f72 color;
    public final Object fontSize;
    public final ne2 fontWeight;

    public e97(f72 color, Object fontSize, ne2 fontWeight, Object fontStyle, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
