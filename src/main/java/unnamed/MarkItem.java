package unnamed;

/** One mark that DocumentFactory.applyMarks writes into a PDF page: its page, style, colour, ink width, orientation, ink points and label. */
public final class MarkItem {
    public final int page;
    public final Enum<?> style;
    public final int color;
    public final float thickness;
    public final boolean flag;
    public final float[] coordinates;
    public final String label;

    public MarkItem(int page, Enum<?> style, int color, float thickness, boolean flag, float[] coordinates, String label) {
        this.page = page;
        this.style = style;
        this.color = color;
        this.thickness = thickness;
        this.flag = flag;
        this.coordinates = coordinates;
        this.label = label;
    }
}
