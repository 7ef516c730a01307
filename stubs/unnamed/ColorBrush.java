package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Brush under one of the app's renamed names (see Brush; TextFieldColors is the solid one, and so is ColorBrush(color)). */
public class ColorBrush extends Brush {
    /** The colour of a solid brush (unspecified for others). */
    public long color = ComposeColor.Unspecified;

    public ColorBrush() {
    }

    /** A solid brush of color (SolidColor). */
    public ColorBrush(long color) {
        this.color = color;
    }
}
