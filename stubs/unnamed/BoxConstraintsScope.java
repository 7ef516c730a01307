package unnamed;

/** Stand-in: BoxWithConstraints' scope under one of the app's renamed names (see ConstraintsScope), with the larger of its maximum width and height. */
public class BoxConstraintsScope extends ConstraintsScope {
    public BoxConstraintsScope(long constraints) {
        super(constraints);
    }

    /** The larger of the maximum width and height, in dp. */
    public float getMaxDimension() {
        return Math.max(maxWidth(), getExtent());
    }
}
