package unnamed;

/**
 * Stand-in: Compose foundation's BoxWithConstraintsScope under another of the app's renamed names
 * (the crop preview's, PageDrawLambda), with its maximum width and height in dp (see ConstraintsScope).
 */
public class DrawScope3 extends BoxConstraintsScope {
    public DrawScope3(long constraints) {
        super(constraints);
    }

    /** The maximum height in dp. */
    public float maxHeight() {
        return getExtent();
    }
}
