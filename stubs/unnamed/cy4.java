package unnamed;

/** Stand-in: Compose foundation's PaddingValues (start, top, end, bottom in dp) under one of the app's renamed names. */
public final class cy4 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    /** top and bottom under the names Kotlin callers compiled to. */
    public final float b;
    public final float d;

    public cy4(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.b = top;
        this.d = bottom;
    }
}
