package unnamed;

/** Stand-in: Glance's padding modifier (start, top, end, bottom in dp) under one of the app's renamed names; the tree shows it as a padding element. */
public final class EdgeInsets implements Modifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgeInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public Element find(String kind) {
        return "padding".equals(kind) ? new Element("padding", start + "," + top + "," + end + "," + bottom) : null;
    }
}
